package velnono;

public interface javaupm_xbeeConstants {
  /**
   * Read once from native code when the interface initializes, which also loads the library.
   */
  public final static int XBEE_DEFAULT_UART = javaupm_xbeeJNI.XBEE_DEFAULT_UART_get();
}
