/*
 * Wraps a native char array through the handle swigCPtr and reads or writes single elements by
 * index via javaupm_xbeeJNI. The public constructor allocates nelements and owns the storage.
 * frompointer instead wraps an existing native pointer without owning it.
 */
package velnono;

public class charArray {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected charArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(charArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        javaupm_xbeeJNI.delete_charArray(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public charArray(int nelements) {
    this(javaupm_xbeeJNI.new_charArray(nelements), true);
  }

  public char getitem(int index) {
    return javaupm_xbeeJNI.charArray_getitem(swigCPtr, this, index);
  }

  public void setitem(int index, char value) {
    javaupm_xbeeJNI.charArray_setitem(swigCPtr, this, index, value);
  }

  public String cast() {
    return javaupm_xbeeJNI.charArray_cast(swigCPtr, this);
  }

  public static charArray frompointer(String t) {
    long cPtr = javaupm_xbeeJNI.charArray_frompointer(t);
    // A zero handle becomes null; passing false means delete only clears the handle and never
    // frees the storage.
    return (cPtr == 0) ? null : new charArray(cPtr, false);
  }

}
