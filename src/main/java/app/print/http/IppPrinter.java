/*
 * A USB printer spoken to with IPP over USB: its interfaces sit behind a local HTTP proxy
 * (owner), and path is the IPP resource that answered.
 */
package app.print.http;

import android.hardware.usb.UsbDeviceConnection;

public final class IppPrinter extends UsbPrinter2 {
    public final IppProxyServer owner;
    public volatile String path;

    public IppPrinter(String name, UsbDeviceConnection connection, UsbPrinterConnection endpoints, IppProxyServer owner) {
        super(name, connection, endpoints);
        this.owner = owner;
    }

    @Override
    public void close() {
        owner.close();
        super.close();
    }
}
