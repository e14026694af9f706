/*
 * An open USB printer: IPP over USB (IppPrinter) or PCL over the bulk endpoint (NonIppPrinter).
 * UsbPrinters hands it out and counts its users in openCount; ready marks it for closing once the
 * last user returns it, detached marks a connection that failed mid-job.
 */
package app.print.http;

import android.hardware.usb.UsbDeviceConnection;

import java.util.concurrent.atomic.AtomicInteger;

public abstract sealed class UsbPrinter2 permits IppPrinter, NonIppPrinter {
    public final String name;
    public final UsbDeviceConnection connection;
    public final UsbPrinterConnection endpoints;
    public final AtomicInteger openCount = new AtomicInteger();
    public volatile boolean ready;
    public volatile boolean detached;
    public volatile boolean cancelled;

    UsbPrinter2(String name, UsbDeviceConnection connection, UsbPrinterConnection endpoints) {
        this.name = name;
        this.connection = connection;
        this.endpoints = endpoints;
    }

    /** Closes the transfers and the device connection. */
    public void close() {
        endpoints.close();
    }
}
