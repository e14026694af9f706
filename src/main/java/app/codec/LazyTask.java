/*
 * Runs one deferred action, chosen by kind, on the payload it was built with; invoke returns Unit
 * unless a branch returns something else.
 */
package app.codec;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import in.quadarel.kiosk.ui.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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
                // Kind 0 expects an IppConnection payload and returns the PacketWriter for request
                // 11, filled with the connection's user name and a fixed list of requested
                // attribute names, instead of Unit.
                target = (IppConnection)this.payload;
                PacketWriter ppw = ((IppConnection)target).newRequest(11);
                ppw.addEntry(66, "requesting-user-name", ((IppConnection)target).userName());
                ppw.addEntry(68, "requested-attributes", "printer-name", "printer-make-and-model", "printer-state", "printer-state-reasons", "printer-is-accepting-jobs", "document-format-supported", "sides-supported", "print-color-mode-supported", "pwg-raster-document-resolution-supported", "pwg-raster-document-type-supported", "pwg-raster-document-sheet-back", "urf-supported", "output-bin-default", "output-bin-supported", "printer-output-tray", "copies-supported", "print-quality-supported", "print-scaling-supported", "marker-names", "marker-colors", "marker-levels");
                return ppw;
            case 1:
                int initialState = MainActivity.$stable;
                ((Function0)this.payload).invoke();
                break;
            case 3:
                // Kind 3 expects a Context and starts an email-compose intent; any thrown failure
                // is caught and its wrapped result dropped, so invoke still returns Unit.
                Context context = (Context)this.payload;

                try {
                    Intent intent = (new Intent("android.intent.action.SENDTO", Uri.parse("mailto:support@kiosk.example"))).putExtra("android.intent.extra.SUBJECT", "Kiosk Partner help");
                    context.startActivity(intent);
                } catch (Throwable error) {
                    ResultKt.createFailure(error);
                }
                break;
            default:
                // Any other kind, including 2, returns the payload unchanged.
                return this.payload;
        }

        return u;
    }
}
