/*
 * Wraps a native XBee object held as the handle swigCPtr, and forwards every public method to a
 * static native function in javaupm_xbeeJNI, passing the handle and this. The public constructors
 * allocate the native object and mark it owned. delete frees it at most once and then zeroes the
 * handle, and finalize calls delete so an owned object left unreleased is freed when collected.
 * Calls made after delete pass a zero handle.
 */
package velnono;

public class XBee {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected XBee(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(XBee obj) {
    // A null wrapper yields handle 0, the same value a deleted wrapper holds.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so the finalizer and a user call cannot both free the same handle; ownership is
   * cleared before the native delete, and the handle is zeroed even when not owned, so an unowned
   * wrapper simply detaches.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        javaupm_xbeeJNI.delete_XBee(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public XBee(int uart) {
    // Passing true makes this wrapper own the new native object, so delete frees it.
    this(javaupm_xbeeJNI.new_XBee__SWIG_0(uart), true);
  }

  public XBee() {
    this(javaupm_xbeeJNI.new_XBee__SWIG_1(), true);
  }

  public boolean dataAvailable(long millis) {
    return javaupm_xbeeJNI.XBee_dataAvailable(swigCPtr, this, millis);
  }

  public int readData(byte[] buff, long bufflen) {
    return javaupm_xbeeJNI.XBee_readData(swigCPtr, this, buff, bufflen);
  }

  public String readDataStr(int len) {
    return javaupm_xbeeJNI.XBee_readDataStr(swigCPtr, this, len);
  }

  public int writeData(String buff, long bufflen) {
    return javaupm_xbeeJNI.XBee_writeData(swigCPtr, this, buff, bufflen);
  }

  public int writeDataStr(String buff) {
    return javaupm_xbeeJNI.XBee_writeDataStr(swigCPtr, this, buff);
  }

  public int setBaudRate(int baudRate) {
    return javaupm_xbeeJNI.XBee_setBaudRate__SWIG_0(swigCPtr, this, baudRate);
  }

  /**
   * Uses a separate native entry that takes no rate argument.
   */
  public int setBaudRate() {
    return javaupm_xbeeJNI.XBee_setBaudRate__SWIG_1(swigCPtr, this);
  }

  public boolean commandMode(String atCommand, int maximum_response_size) {
    return javaupm_xbeeJNI.XBee_commandMode__SWIG_0(swigCPtr, this, atCommand, maximum_response_size);
  }

  public boolean commandMode(String atCommand) {
    return javaupm_xbeeJNI.XBee_commandMode__SWIG_1(swigCPtr, this, atCommand);
  }

  public boolean commandMode() {
    return javaupm_xbeeJNI.XBee_commandMode__SWIG_2(swigCPtr, this);
  }

  public String stringCR2LF(String input) {
    return javaupm_xbeeJNI.XBee_stringCR2LF(swigCPtr, this, input);
  }

}
