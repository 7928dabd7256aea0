package velnono;

/**
 * Enters command mode on the default UART and sends each argument as an AT command.
 */
public class XBeeExample {
  public static void main(String[] args) {
    XBee radio = new XBee();
    if (!radio.commandMode()) {
      System.err.println("The radio did not enter command mode.");
      System.exit(1);
    }
    for (String command : args) {
      radio.writeDataStr(command + "\r");
      String reply = radio.dataAvailable(2000) ? radio.readDataStr(64) : "";
      // Replies end in a carriage return; stringCR2LF turns it into a newline so each reply ends
      // its line.
      System.out.print(command + ": " + radio.stringCR2LF(reply));
    }
    radio.delete();
  }
}
