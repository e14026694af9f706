/*
 * Bundles an IPP client with the capabilities read for it and an optional USB handle, and exposes
 * caps and usb through PrinterInfo so callers can treat it like any other printer source.
 */
package app.printer2;

import app.codec.PrinterCaps;
import app.print.http.UsbPrinter2;
import kotlin.jvm.internal.Intrinsics;

public final class IppConnection implements PrinterInfo {
    public final app.codec.IppConnection client;
    public final PrinterCaps caps;
    public final UsbPrinter2 usb;

    /**
     * client and caps are required and checked for null up front; usb may be null.
     */
    public IppConnection(app.codec.IppConnection printer, PrinterCaps capabilities, UsbPrinter2 usb) {
        Intrinsics.checkNotNullParameter(printer, "client");
        Intrinsics.checkNotNullParameter(capabilities, "caps");
        this.client = printer;
        this.caps = capabilities;
        this.usb = usb;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IppConnection)) return false;
        IppConnection o = (IppConnection) other;
        if (!Intrinsics.areEqual(this.client, o.client)) return false;
        if (!Intrinsics.areEqual(this.caps, o.caps)) return false;
        if (!Intrinsics.areEqual(this.usb, o.usb)) return false;
        return true;
    }

    /**
     * Same fold by 31 as the other value types. usb adds 0 when null, and the two required fields
     * are hashed directly.
     */
    public int hashCode() {
        int result = client.hashCode() * 31;
        result = (caps.hashCode() + result) * 31;
        return result + (this.usb == null ? 0 : this.usb.hashCode());
    }

    public String toString() {
        return "Ipp(client=" + client + ", caps=" + caps + ", usb=" + usb + ")";
    }

    @Override
    public final PrinterCaps getCaps() {
        return caps;
    }

    @Override
    public final UsbPrinter2 getUsb() {
        return usb;
    }
}
