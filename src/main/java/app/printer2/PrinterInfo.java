/*
 * A common read view of a printer connection: its capabilities and USB handle.
 */
package app.printer2;

import app.codec.PrinterCaps;
import app.print.http.UsbPrinter2;

public interface PrinterInfo {
    UsbPrinter2 getUsb();

    PrinterCaps getCaps();
}
