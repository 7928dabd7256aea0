package velnono;

import static org.junit.Assert.*;

import org.junit.Test;

public class XBeeTest {
  @Test
  public void missingDeviceThrows() {
    RuntimeException e = assertThrows(RuntimeException.class, () -> new XBee(1));
    assertEquals("target/missing: No such file or directory", e.getMessage());
  }

  @Test
  public void charArray() {
    charArray chars = new charArray(4);
    assertEquals("", chars.cast());
    chars.setitem(0, 'h');
    chars.setitem(1, 'i');
    assertEquals('i', chars.getitem(1));
    assertEquals("hi", chars.cast());
    chars.delete();
    charArray view = charArray.frompointer("abc");
    assertEquals('b', view.getitem(1));
    assertEquals("abc", view.cast());
    view.delete();
    assertNull(charArray.frompointer(null));
  }

  @Test
  public void defaultUart() {
    assertEquals(0, javaupm_xbee.XBEE_DEFAULT_UART);
  }
}
