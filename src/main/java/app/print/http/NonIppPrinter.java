/*
 * A USB printer fed PCL over its bulk endpoint; handler sends the jobs and reads the status.
 */
package app.print.http;

import android.hardware.usb.UsbDeviceConnection;

public final class NonIppPrinter extends UsbPrinter2 {
    public final UsbPrinter handler;

    public NonIppPrinter(String name, UsbDeviceConnection connection, UsbPrinterConnection endpoints, UsbPrinter handler) {
        super(name, connection, endpoints);
        this.handler = handler;
    }
}
