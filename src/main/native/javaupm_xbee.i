%module javaupm_xbee
%include "std_string.i"
%include "carrays.i"
%include "various.i"

%{
#include <stdexcept>
#include "xbee.hpp"
%}

%exception {
  try {
    $action
  } catch (std::exception &e) {
    SWIG_JavaThrowException(jenv, SWIG_JavaRuntimeException, e.what());
    return $null;
  }
}

%typemap(freearg) char *t ""
%apply char *BYTE { char *data };
%include "xbee.hpp"
%array_class(char, charArray);
