/*
 * Draws the content of card or button slots from one stored value chosen by kind: kind 0 shows the
 * text inside a PvCard, kind 1 shows a button label or a progress spinner, and any other kind
 * shows a printer role's label in an outlined button. The text field is untyped, so it must be a
 * String for kinds 0 and 1 and a PrinterRole otherwise.
 */
package app.kiosk.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.unit.TextUnitKt;
import app.kiosk.PrinterRole;

public final class ButtonLabel implements Function3 {
    public final int kind;
    public final Object text;

    public ButtonLabel(int kind, Object text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object flags) {
        switch (this.kind) {
            case 0:
                ColumnScope pvCardScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(pvCardScope, "$this$PvCard");
                // Skips drawing when the masked flags equal 16 and the composer is skipping, the
                // same check the other two kinds use.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long textColor = ColorPalette.textColor;
                    // Only this kind passes a modifier and the palette text color; the other kinds
                    // leave those arguments at their defaults.
                    Modifier modifier = ComposeWrappersKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 8);
                    ComposeWrappersKt.text((String) this.text, modifier, textColor, 0L, null, null, 0L, ComposeWrappersKt.textAlign(3), 0L, 0, false, 0, 0, null, 130552, composer, 0, 0);
                }
                return Unit.INSTANCE;
            case 1:
                RowScope buttonScope = (RowScope) receiver;
                Composer composer2 = (Composer) composerObject;
                int intValue2 = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    String str = (String) this.text;
                    if (str == null) {
                        // No label yet: show a spinner
                        composer2.startReplaceableGroup(-169701497);
                        Modifier sizeModifier = ComposeWrappersKt.size(Modifier.Companion, 22);
                        long tint = ColorPalette.iconTint;
                        // The spinner is sized by the 22 modifier, tinted with the palette icon
                        // tint and given a stroke width of 2.5.
                        ComposeWrappersKt.circularProgress(sizeModifier, tint, (float) 2.5d, 0L, 0, 24, composer2, 438);
                        composer2.endReplaceGroup();
                    } else {
                        // The label branch uses a different group key from the spinner branch, so
                        // moving from null to a string swaps whole groups instead of mixing their
                        // slots.
                        composer2.startReplaceableGroup(-169698416);
                        long fontSize = TextUnitKt.getSp(16);
                        ComposeWrappersKt.text(str, null, 0L, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131062, composer2, 0, 0);
                        composer2.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            default:
                RowScope buttonScope2 = (RowScope) receiver;
                Composer composer3 = (Composer) composerObject;
                int intValue3 = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$OutlinedButton");
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Every kind other than 0 or 1 lands here and reads the label field of the
                    // stored PrinterRole.
                    ComposeWrappersKt.text(((PrinterRole) this.text).label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, 122878, composer3, 0, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
