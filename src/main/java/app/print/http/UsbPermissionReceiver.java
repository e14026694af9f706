/*
 * Receives the answer to a USB permission request for one device, unregisters itself and tells
 * the caller whether the app may now use the printer.
 */
package app.print.http;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import kotlin.jvm.functions.Function1;

public final class UsbPermissionReceiver extends BroadcastReceiver {
    public final UsbDevice device;
    public final Function1<Boolean, ?> callback;
    public final UsbManager manager;
    public final UsbPrinters usb;

    public UsbPermissionReceiver(UsbDevice device, Function1<Boolean, ?> callback, UsbManager manager, UsbPrinters usb) {
        this.device = device;
        this.callback = callback;
        this.manager = manager;
        this.usb = usb;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        UsbDevice answered = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
        if (answered != null && !answered.getDeviceName().equals(device.getDeviceName())) {
            return;
        }
        try {
            usb.context.unregisterReceiver(this);
        } catch (IllegalArgumentException ignored) {
            // already unregistered
        }
        callback.invoke(intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false) || manager.hasPermission(device));
    }
}
