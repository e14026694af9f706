/*
 * Acts as a one-argument callback: i casts its argument to String, passes it to U1.j_2.e with the
 * label "it", hands it with the stored Context to KioskScreens.shareToWhatsApp and returns
 * G1.o_2.a.
 */
package app.kiosk.ui;

import android.content.Context;

public final class LinkOpener implements T1.c_2 {
    public final int kind;
    public final Context context;

    public LinkOpener(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object i(Object obj) {
        int kind = this.kind;
        String message = (String) obj;
        // Every kind value, including any not listed, takes the same path, so kind never changes
        // the result.
        switch (kind) {
            case 0:
                U1.j_2.e(message, "it");
                KioskScreens.shareToWhatsApp(this.context, message);
                return G1.o_2.a;
            case 1:
                U1.j_2.e(message, "it");
                KioskScreens.shareToWhatsApp(this.context, message);
                return G1.o_2.a;
            default:
                U1.j_2.e(message, "it");
                KioskScreens.shareToWhatsApp(this.context, message);
                return G1.o_2.a;
        }
    }
}
