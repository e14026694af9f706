/*
 * Draws PIN input fields for a kiosk, chosen by branch: case 0 shows one field tied to pinValue,
 * and any other value shows an explanatory text plus separate PIN and confirmation fields. The two
 * state holders passed at construction supply each field's current text, and the change callbacks
 * that write back to them are created once and then reused through composer.L and composer.h0. The
 * skip guard on flags and composer.getSkipping() matches the other composable lambdas here.
 */
package app.kiosk.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PinEntryLambda implements Function2 {

    public final MutableState pinValue;
    public final MutableState confirmValue;
    public final int branch;

    public PinEntryLambda(final MutableState pinValue, final MutableState confirmValue, final int branch) {
        this.pinValue = pinValue;
        this.confirmValue = confirmValue;
        this.branch = branch;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object flags) {
        switch (branch) {
            case 0: {
                final Composer composer = (Composer)composerArg;
                if ((((Number)flags).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    final MutableState pinValue = this.pinValue;
                    final String value = (String)pinValue.getValue();
                    // This branch builds its keyboard options with 3 as the first argument, while
                    // the other branch uses 8, so the two layouts configure their fields
                    // differently.
                    final KeyboardOptions keyboardOptions = ComposeWrappersKt.keyboardOptions(3, 0, 123);
                    final Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    composer.startReplaceGroup(-1633490746);
                    Object remembered;
                    // There is no change key here, only the Composer.Companion.getEmpty() marker check. The
                    // handler is built once, capturing the pinValue and confirmValue present at
                    // that time, and later calls reuse it even if other holders are passed in.
                    if ((remembered = composer.rememberedValue()) == Composer.Companion.getEmpty()) {
                        final MutableState message = this.confirmValue;
                        // The code keeps its digits only, at most six; typing clears its message.
                        remembered = (Function1) text -> {
                            String digits = ((String) text).replaceAll("[^0-9]", "");
                            pinValue.setValue(digits.length() > 6 ? digits.substring(0, 6) : digits);
                            message.setValue(null);
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceGroup();
                    OutlinedTextFieldKt.OutlinedTextField(value, (Function1)remembered, fillWidth, false, false,  null, (Function2) PinComposables.pinHeader, null, null, null, null, null, null,  false, null, keyboardOptions, null, true, 0, 0, null,  null, null, composer, 1573296, 12779520, 0, 8224696);
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer)composerArg;
                if ((((Number)flags).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // The 4-to-8-digit rule appears only in this text. Nothing in this method
                    // enforces the length.
                    ComposeWrappersKt.text("Staff use this PIN to open settings on the kiosk. 4 to 8 digits.", null, ColorPalette.mutedText, TextUnitKt.getSp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, 131058, composer, 0, 0);
                    final MutableState pinValue = this.pinValue;
                    final String pinText = (String)pinValue.getValue();
                    // Each field gets its own PasswordVisualTransformation instance, built fresh on every call rather
                    // than remembered.
                    final PasswordVisualTransformation pinTransformation = new PasswordVisualTransformation();
                    final KeyboardOptions pinKeyboardOptions = ComposeWrappersKt.keyboardOptions(8, 0, 123);
                    final Modifier modifierCompanion = Modifier.Companion;
                    final Modifier pinModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    composer.startReplaceGroup(5004770);
                    Object pinRemembered;
                    if ((pinRemembered = composer.rememberedValue()) == Composer.Companion.getEmpty()) {
                        // The PIN and confirmation callbacks are separate RetryLambda instances
                        // (20 and 21), each writing to its own holder. Like case 0, they are
                        // created only once per slot.
                        pinRemembered = new RetryLambda(pinValue, 20);
                        composer.updateRememberedValue(pinRemembered);
                    }
                    composer.endReplaceGroup();
                    final Function1 onPinChange = (Function1)pinRemembered;
                    OutlinedTextFieldKt.OutlinedTextField(pinText, onPinChange, pinModifier, false, false,  null, (Function2) PinComposables.pinSubtitle, null, null, null, null, null, null,  false, pinTransformation, pinKeyboardOptions, null, true, 0, 0, null,  null, null, composer, 1573296, 12779520, 0, 8208312);
                    final MutableState confirmValue = this.confirmValue;
                    final String confirmText = (String)confirmValue.getValue();
                    final PasswordVisualTransformation confirmTransformation = new PasswordVisualTransformation();
                    final KeyboardOptions confirmKeyboardOptions = ComposeWrappersKt.keyboardOptions(8, 0, 123);
                    final Modifier confirmModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    composer.startReplaceGroup(5004770);
                    Object confirmRemembered;
                    if ((confirmRemembered = composer.rememberedValue()) == Composer.Companion.getEmpty()) {
                        confirmRemembered = new RetryLambda(confirmValue, 21);
                        composer.updateRememberedValue(confirmRemembered);
                    }
                    composer.endReplaceGroup();
                    // Differs from the PIN field call only in value, callback, label
                    // PinComposables.pinDigitsRow ("Repeat PIN") and transformation instance. The flag ints are
                    // identical.
                    OutlinedTextFieldKt.OutlinedTextField(confirmText, (Function1)confirmRemembered, confirmModifier, false, false,  null, (Function2) PinComposables.pinDigitsRow, null, null, null, null, null, null,  false, confirmTransformation, confirmKeyboardOptions, null, true, 0, 0, null,  null, null, composer, 1573296, 12779520, 0, 8208312);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
