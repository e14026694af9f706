/*
 * Immutable value pairing a ScanStep printer with its PrinterCaps and an optional UsbPrinter2,
 * which PrinterInfo exposes through getUsb and getCaps. equals compares all three fields, and
 * hashCode combines them with factor 31, counting a null usb as 0.
 */
package app.printer2;

import app.codec.PrinterCaps;
import app.kiosk.ScanStep;
import app.print.http.UsbPrinter2;
import kotlin.jvm.internal.Intrinsics;

public final class DirectPrinter implements PrinterInfo {
    public final PrinterCaps caps;
    public final ScanStep printer;
    public final UsbPrinter2 usb;

    public DirectPrinter(ScanStep scanStep, PrinterCaps printerCaps, UsbPrinter2 usbPrinter) {
        // Only printer is checked here, but hashCode calls caps.hashCode() directly, so caps must
        // be non-null too. usb may be null.
        Intrinsics.checkNotNullParameter(scanStep, "printer");
        this.printer = scanStep;
        this.caps = printerCaps;
        this.usb = usbPrinter;
    }

    @Override
    public final UsbPrinter2 getUsb() {
        return this.usb;
    }

    @Override
    public final PrinterCaps getCaps() {
        return this.caps;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DirectPrinter)) {
            return false;
        }
        DirectPrinter g = (DirectPrinter) obj;
        if (!Intrinsics.areEqual(this.printer, g.printer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caps, g.caps)) {
            return false;
        }
        return Intrinsics.areEqual(this.usb, g.usb);
    }

    public final int hashCode() {
        int hashCode = (this.caps.hashCode() + (this.printer.hashCode() * 31)) * 31;
        UsbPrinter2 usbPrinter = this.usb;
        return hashCode + (usbPrinter == null ? 0 : usbPrinter.hashCode());
    }

    public final String toString() {
        return "Direct(printer=" + this.printer + ", caps=" + this.caps + ", usb=" + this.usb + ")";
    }
}
