/*
 * Declares the static native entry points behind XBee and charArray. Each takes the native handle
 * as a long, and per-object calls also take the wrapper object. The static block loads the
 * javaupm_xbee library when this class initializes, so it runs before any native method here is
 * called. If loading fails, it prints the error and ends the JVM with status 1.
 */
package velnono;

public class javaupm_xbeeJNI {
  public final static native int XBEE_DEFAULT_UART_get();
  /**
   * Suffixes such as __SWIG_0 and __SWIG_1 keep overloads apart; each one backs a single Java
   * overload in XBee.
   */
  public final static native long new_XBee__SWIG_0(int jarg1);
  public final static native long new_XBee__SWIG_1();
  public final static native void delete_XBee(long jarg1);
  public final static native boolean XBee_dataAvailable(long jarg1, XBee jarg1_, long jarg2);
  public final static native int XBee_readData(long jarg1, XBee jarg1_, byte[] jarg2, long jarg3);
  public final static native String XBee_readDataStr(long jarg1, XBee jarg1_, int jarg2);
  public final static native int XBee_writeData(long jarg1, XBee jarg1_, String jarg2, long jarg3);
  public final static native int XBee_writeDataStr(long jarg1, XBee jarg1_, String jarg2);
  public final static native int XBee_setBaudRate__SWIG_0(long jarg1, XBee jarg1_, int jarg2);
  public final static native int XBee_setBaudRate__SWIG_1(long jarg1, XBee jarg1_);
  public final static native boolean XBee_commandMode__SWIG_0(long jarg1, XBee jarg1_, String jarg2, int jarg3);
  public final static native boolean XBee_commandMode__SWIG_1(long jarg1, XBee jarg1_, String jarg2);
  public final static native boolean XBee_commandMode__SWIG_2(long jarg1, XBee jarg1_);
  public final static native String XBee_stringCR2LF(long jarg1, XBee jarg1_, String jarg2);
  public final static native long new_charArray(int jarg1);
  public final static native void delete_charArray(long jarg1);
  public final static native char charArray_getitem(long jarg1, charArray jarg1_, int jarg2);
  public final static native void charArray_setitem(long jarg1, charArray jarg1_, int jarg2, char jarg3);
  public final static native String charArray_cast(long jarg1, charArray jarg1_);
  public final static native long charArray_frompointer(String jarg1);

  static {
    try {
        // System.loadLibrary maps the name to a platform file, for example libjavaupm_xbee.so on
        // Linux.
        System.loadLibrary("javaupm_xbee");
    } catch (UnsatisfiedLinkError e) {
      System.err.println("Native code library failed to load. \n" + e);
      // Exits instead of rethrowing, so the whole process stops rather than failing later on the
      // first native call.
      System.exit(1);
    }

  }
}
