package app.kiosk;

import static org.junit.Assert.*;

import app.codec.PrinterCaps;
import app.util.FindPrinterKt;

import java.util.List;

import org.junit.Test;

public class FindPrinterTest {
  static PrinterCaps ready(boolean bwOnly) {
    return new PrinterCaps("P", "P", 3, List.of(), true, List.of(), List.of(), List.of(), List.of(), List.of(), List.of(), 1,
        null, null, null, null, null, bwOnly, null, null, null, null, 0x3DF000);
  }

  /** A job goes to the slot set for its kind before a slot set for both; a slot with no caps or no colour is skipped. */
  @Test public void dedicatedSlotFirstThenShared() {
    Slot both = new Slot(0, "ipp://a", PrinterRole.ALL, ready(false));
    Slot colour = new Slot(1, "ipp://b", PrinterRole.COLOUR, ready(false));
    assertSame(colour, FindPrinterKt.findPrinter(List.of(both, colour), true));
    assertSame(both, FindPrinterKt.findPrinter(List.of(both, colour), false));
    Slot colourBlocked = new Slot(1, "ipp://b", PrinterRole.COLOUR, null);
    assertSame(both, FindPrinterKt.findPrinter(List.of(both, colourBlocked), true));
    Slot bothBwOnly = new Slot(0, "ipp://a", PrinterRole.ALL, ready(true));
    assertNull(FindPrinterKt.findPrinter(List.of(bothBwOnly, colourBlocked), true));
    assertSame(bothBwOnly, FindPrinterKt.findPrinter(List.of(bothBwOnly, colourBlocked), false));
  }
}
