/*
 * Draws one text label through G.P1_2.b, with the which code choosing the variant. Cases 0, 4 and
 * the default pass the text with every other setting left at its zero value. Case 1 sets a size of
 * 11, case 3 sets a color derived from ColorPalette.primary, and case 2 shows a fixed password
 * prompt.
 */
package app.kiosk.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLabel implements Function2 {
    public final int which;
    public final String text;

    public TextLabel(String str, int i) {
        this.which = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.which) {
            case 0:
                K.p_2 composer = (K.p_2) obj;
                // With flags 2, 2 & 3 = 2, so drawing is skipped through R() if B() is true. Flags
                // 3 give 3 and always draw. Every case uses this same test.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    G.P1_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                K.p_2 composer2 = (K.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.R();
                } else {
                    // The size from m0.c_2.G(11) goes in the fourth argument. With it, the flag
                    // argument becomes 3072 instead of 0 and the last mask becomes 131062 instead
                    // of 131070.
                    long fontSize = m0.c_2.G(11);
                    G.P1_2.b(this.text, null, 0L, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131062);
                }
                return Unit.INSTANCE;
            case 2:
                K.p_2 composer3 = (K.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.B()) {
                    composer3.R();
                } else {
                    // Here text is only tested against null. Any non-null text shows "Password
                    // (enter again to change)", null shows "Password", and the text itself is
                    // never drawn.
                    G.P1_2.b(this.text != null ? "Password (enter again to change)" : "Password", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                K.p_2 composer4 = (K.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.B()) {
                    composer4.R();
                } else {
                    // The color comes from d0.p_2.b with 0.6f and primary. As in case 1, this
                    // non-default argument comes with a different flag value, 384, and mask,
                    // 131066.
                    long copy = d0.p_2.b(0.6f, ColorPalette.primary);
                    G.P1_2.b(this.text, null, copy, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 384, 0, 131066);
                }
                return Unit.INSTANCE;
            case 4:
                K.p_2 composer5 = (K.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.B()) {
                    composer5.R();
                } else {
                    G.P1_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                K.p_2 composer6 = (K.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.B()) {
                    composer6.R();
                } else {
                    G.P1_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
