/*
 * Draws one text label through G.P1_2.b, with the which code choosing the variant. Cases 0, 4 and
 * the default pass the text with every other setting left at its zero value. Case 1 sets a size of
 * 11, case 3 sets a color derived from ColorPalette.primary, and case 2 shows a fixed password
 * prompt.
 */
package app.kiosk.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;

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
                Composer composer = (Composer) obj;
                // With flags 2, 2 & 3 = 2, so drawing is skipped through R() if B() is true. Flags
                // 3 give 3 and always draw. Every case uses this same test.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeWrappersKt.text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer, 0, 0);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The size from TextUnitKt.getSp(11) goes in the fourth argument. With it, the flag
                    // argument becomes 3072 instead of 0 and the last mask becomes 131062 instead
                    // of 131070.
                    long fontSize = TextUnitKt.getSp(11);
                    ComposeWrappersKt.text(this.text, null, 0L, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131062, composer2, 0, 0);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Here text is only tested against null. Any non-null text shows "Password
                    // (enter again to change)", null shows "Password", and the text itself is
                    // never drawn.
                    ComposeWrappersKt.text(this.text != null ? "Password (enter again to change)" : "Password", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer3, 0, 0);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // The color comes from ColorKt.Color(0xFF000000L) with 0.6f and primary. As in case 1, this
                    // non-default argument comes with a different flag value, 384, and mask,
                    // 131066.
                    long copy = ComposeWrappersKt.copyAlpha(ColorPalette.primary, 0.6f);
                    ComposeWrappersKt.text(this.text, null, copy, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131066, composer4, 0, 0);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    ComposeWrappersKt.text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer5, 0, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    ComposeWrappersKt.text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer6, 0, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
