package app.codec;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import in.quadarel.kiosk.ui.MainActivity;

import collections.CollectionOps;
import collections.CollectionUtils;

import functions.Function0;

import lang.Unit;

import state.PrinterAttribute;
import state.PrinterResponse;

import java.util.List;

/**
 * Function object whose action is selected by {@code kind} and applied to {@code payload}.
 */
public final class LazyTask implements Function0 {
    public final int kind;
    public final Object payload;

    public LazyTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object invoke() {
        Unit u = Unit.INSTANCE;
        Object target;
        switch(this.kind) {
            case 0:
                target = (IppPrinter)this.payload;
                PacketWriter ppw = ((IppPrinter)target).newRequest(11);
                ppw.addEntry(66, "requesting-user-name", new Object[]{((IppPrinter)target).userName()});
                ppw.addEntry(68, "requested-attributes", "printer-name", "printer-make-and-model", "printer-state", "printer-state-reasons", "printer-is-accepting-jobs", "document-format-supported", "sides-supported", "print-color-mode-supported", "pwg-raster-document-resolution-supported", "pwg-raster-document-type-supported", "pwg-raster-document-sheet-back", "urf-supported", "output-bin-default", "output-bin-supported", "printer-output-tray", "copies-supported", "print-quality-supported", "print-scaling-supported", "marker-names", "marker-colors", "marker-levels");
                return ppw;
            case 1:
                int initialState = MainActivity.INITIAL_STATE;
                ((Function0)this.payload).invoke();
                break;
            case 2:
                target = CollectionOps.lastOrNull((List) ((PrinterResponse)this.payload).info().items);
                return target != null ? ((PrinterAttribute)target).value : 0;

            case 3:
                Context context = (Context)this.payload;

                try {
                    Intent intent = (new Intent("android.intent.action.SENDTO", Uri.parse("mailto:support@kiosk.example"))).putExtra("android.intent.extra.SUBJECT", "Kiosk Partner help");
                    context.startActivity(intent);
                } catch (Throwable error) {
                    CollectionUtils.failure(error);
                }
                break;
            default:
                return this.payload;
        }

        return u;
    }
}
