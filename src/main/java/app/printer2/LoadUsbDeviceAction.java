/*
 * Resolves a printer URL to a USB device and pairs the result with the current printer list. m
 * looks the url up with findDevice, builds a URI only when a device is found, and returns that URI
 * and the output of listPrinters together in a G1.h_2.
 */
package app.printer2;

import android.hardware.usb.UsbDevice;

import app.print.http.PrinterInfo;
import app.print.http.UsbPrinters;

public final class LoadUsbDeviceAction extends M1.j_2 implements T1.e_2 {

    public final KioskViewModel owner;
    public final PrinterInfo request;
    public LoadUsbDeviceAction(KioskViewModel kioskViewModel, PrinterInfo request, K1.c_2 continuation) {
        super(2, continuation);
        this.owner = kioskViewModel;
        this.request = request;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        c2.v_2 coroutineScope = (c2.v_2) scope;
        return ((LoadUsbDeviceAction) k((K1.c_2) continuation, coroutineScope)).m(G1.o_2.a);
    }

    @Override
    public final K1.c_2 k(K1.c_2 continuation, Object value) {
        return new LoadUsbDeviceAction(this.owner, this.request, continuation);
    }

    @Override
    public final Object m(Object $result) {
        H1.m_2.Q($result);
        UsbPrinters usbPrinters = this.owner.printerManager;
        String str = this.request.url;
        usbPrinters.getClass();
        U1.j_2.e(str, "url");
        UsbDevice usbDeviceFindDevice = usbPrinters.findDevice(str);
        // When no device matches the URL the first value is null, but listPrinters is still
        // called, so the printer list is returned in both cases.
        return new G1.h_2(usbDeviceFindDevice != null ? usbPrinters.buildUri(usbDeviceFindDevice) : null, this.owner.printerManager.listPrinters());
    }
}
