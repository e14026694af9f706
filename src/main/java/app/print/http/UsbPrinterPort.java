/*
 * What UsbPrinter needs of a PCL printer on USB: the transfer client (connection), the device id
 * it reported (info), a display name, the device connection and printer interface for control
 * requests, and the session holder that points at the open NonIppPrinter.
 */
package app.print.http;

import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbInterface;

import app.api.OwnerApiClient;

import kotlin.jvm.internal.Ref;

public final class UsbPrinterPort {
    public final OwnerApiClient connection;
    public final DeviceId info;
    public final String name;
    public final UsbDeviceConnection device;
    public final UsbInterface usbInterface;
    public final Ref.ObjectRef<UsbPrinter2> session;

    public UsbPrinterPort(OwnerApiClient connection, DeviceId info, String name, UsbDeviceConnection device, UsbInterface usbInterface, Ref.ObjectRef<UsbPrinter2> session) {
        this.connection = connection;
        this.info = info;
        this.name = name;
        this.device = device;
        this.usbInterface = usbInterface;
        this.session = session;
    }

    /**
     * The printer class GET_PORT_STATUS byte (0x08 not in error, 0x10 selected, 0x20 paper
     * empty), or null when the printer doesn't answer.
     */
    public Integer statusBits() {
        byte[] status = new byte[1];
        int n = device.controlTransfer(161, 1, 0, usbInterface.getId(), status, 1, 3000);
        return n < 1 ? null : status[0] & 0xff;
    }
}
