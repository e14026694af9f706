/*
 * Acts as a one-argument callback: i casts its argument to String, passes it to U1.j_2.e with the
 * label "it", hands it with the stored Context to KioskScreens.shareToWhatsApp and returns
 * Unit.INSTANCE.
 */
package app.kiosk.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class LinkOpener implements Function1 {
    public final int kind;
    public final Context context;

    public LinkOpener(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        String message = (String) obj;
        // Every kind value, including any not listed, takes the same path, so kind never changes
        // the result.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(message, "it");
                KioskScreens.shareToWhatsApp(this.context, message);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(message, "it");
                KioskScreens.shareToWhatsApp(this.context, message);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(message, "it");
                KioskScreens.shareToWhatsApp(this.context, message);
                return Unit.INSTANCE;
        }
    }
}
