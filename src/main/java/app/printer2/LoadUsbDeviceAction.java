/*
 * Resolves a printer URL to a USB device and pairs the result with the current printer list.
 * invokeSuspend looks the url up with findDevice, builds a URI only when a device is found, and
 * returns that URI and the output of listPrinters together in a Pair.
 */
package app.printer2;

import kiosk.KioskViewModel;
import kotlin.Pair;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import android.hardware.usb.UsbDevice;

import app.print.http.PrinterInfo;
import app.print.http.UsbPrinters;

public final class LoadUsbDeviceAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final KioskViewModel owner;
    public final PrinterInfo request;
    public LoadUsbDeviceAction(KioskViewModel kioskViewModel, PrinterInfo request, Continuation continuation) {
        super(2, continuation);
        this.owner = kioskViewModel;
        this.request = request;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((LoadUsbDeviceAction) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadUsbDeviceAction(this.owner, this.request, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        UsbPrinters usbPrinters = this.owner.usb;
        String str = this.request.url;
        usbPrinters.getClass();
        Intrinsics.checkNotNullParameter(str, "url");
        UsbDevice usbDeviceFindDevice = usbPrinters.findDevice(str);
        // When no device matches the URL the first value is null, but listPrinters is still
        // called, so the printer list is returned in both cases.
        return new Pair(usbDeviceFindDevice != null ? usbPrinters.buildUri(usbDeviceFindDevice) : null, this.owner.usb.listPrinters());
    }
}
