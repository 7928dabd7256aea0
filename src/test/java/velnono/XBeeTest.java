/*
 * Runs JUnit tests for the XBee wrapper against a Python stub device launched once before all
 * tests at the path named by the XBEE_UART0 environment variable and stopped after them. The tests
 * cover the echo of written data, command mode, baud rates, carriage-return conversion, release of
 * file descriptors on delete, failure on a missing device, the charArray helper, the default UART
 * constant, and how the example exits when the native library cannot load.
 */
package velnono;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class XBeeTest {
  private static Process device;

  @BeforeClass
  public static void startDevice() throws Exception {
    Path path = Paths.get(System.getenv("XBEE_UART0"));
    // Removing a stale path first means the wait loop below only sees the file the new stub
    // creates.
    Files.deleteIfExists(path);
    device = new ProcessBuilder("python3", "stubs/xbee_device.py", path.toString()).inheritIO().start();
    // Waits at most 100 × 50 ms = 5 s, stopping early once the path appears; if it never appears,
    // the tests run anyway.
    for (int i = 0; i < 100 && !Files.exists(path); i++) {
      Thread.sleep(50);
    }
  }

  @AfterClass
  public static void stopDevice() {
    device.destroy();
  }

  @Test
  public void sentDataComesBack() {
    XBee radio = new XBee();
    assertEquals(5, radio.writeDataStr("hello"));
    assertTrue(radio.dataAvailable(1000));
    // The length caps each read, so 3 of the 5 echoed bytes come back first and the remaining "lo"
    // comes from a read of up to 64.
    assertEquals("hel", radio.readDataStr(3));
    assertEquals("lo", radio.readDataStr(64));
    assertFalse(radio.dataAvailable(0));
    assertEquals(3, radio.writeData("abc", 3));
    assertTrue(radio.dataAvailable(1000));
    byte[] buff = new byte[4];
    assertEquals(3, radio.readData(buff, 4));
    assertEquals("abc", new String(buff, 0, 3));
    // With all echoed bytes already drained, a read returns 0.
    assertEquals(0, radio.readData(buff, 4));
    radio.delete();
  }

  @Test
  public void commandMode() {
    XBee radio = new XBee();
    assertTrue(radio.commandMode());
    // The ID set here is expected back from a bare ATID query, ending with a carriage return.
    assertTrue(radio.commandMode("ATID3332\r"));
    radio.writeDataStr("ATID\r");
    assertTrue(radio.dataAvailable(1000));
    assertEquals("3332\r", radio.readDataStr(64));
    assertFalse(radio.commandMode("BOGUS\r"));
    assertTrue(radio.commandMode("ATCN\r"));
    radio.delete();
  }

  @Test
  public void setBaudRate() {
    XBee radio = new XBee();
    assertEquals(0, radio.setBaudRate(115200));
    // An unsupported rate is expected to give a nonzero result.
    assertNotEquals(0, radio.setBaudRate(12345));
    assertEquals(0, radio.setBaudRate());
    radio.delete();
  }

  @Test
  public void stringCR2LF() {
    XBee radio = new XBee();
    // Each CR becomes LF, so "OK\r\n" yields two newlines.
    assertEquals("OK\n\n", radio.stringCR2LF("OK\r\n"));
    radio.delete();
  }

  @Test
  public void deleteClosesDevice() {
    // Counts this JVM's open descriptors through /proc/self/fd. Construction must add exactly one,
    // and two delete calls must bring the count back to the baseline.
    int open = new File("/proc/self/fd").list().length;
    XBee radio = new XBee();
    assertEquals(open + 1, new File("/proc/self/fd").list().length);
    radio.delete();
    radio.delete();
    assertEquals(open, new File("/proc/self/fd").list().length);
  }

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
    // A null pointer is expected to give null, not an empty array.
    assertNull(charArray.frompointer(null));
  }

  @Test
  public void defaultUart() {
    assertEquals(0, javaupm_xbee.XBEE_DEFAULT_UART);
  }

  @Test
  public void loadFailureExits() throws Exception {
    // A child JVM with a nonexistent library path makes the native load fail, and stderr is merged
    // into stdout.
    Process java = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
        "-Djava.library.path=target/missing", "-cp", "target/classes", "velnono.XBeeExample")
        .redirectErrorStream(true).start();
    // Output is read before waitFor so the child cannot block on a full pipe.
    String output = new String(java.getInputStream().readAllBytes());
    assertEquals(1, java.waitFor());
    assertTrue(output, output.startsWith("Native code library failed to load"));
  }
}
