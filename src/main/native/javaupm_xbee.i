%module javaupm_xbee
%include "std_string.i"
%include "carrays.i"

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
%include "xbee.hpp"
%array_class(char, charArray);
