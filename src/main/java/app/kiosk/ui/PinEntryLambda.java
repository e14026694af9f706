/*
 * Draws PIN input fields for a kiosk, chosen by branch: case 0 shows one field tied to pinValue,
 * and any other value shows an explanatory text plus separate PIN and confirmation fields. The two
 * state holders passed at construction supply each field's current text, and the change callbacks
 * that write back to them are created once and then reused through composer.L and composer.h0. The
 * skip guard on flags and composer.B() matches the other composable lambdas here.
 */
package app.kiosk.ui;

public final class PinEntryLambda implements T1.e_2 {

    public final K.Z_2 pinValue;
    public final K.Z_2 confirmValue;
    public final int branch;

    public PinEntryLambda(final K.Z_2 pinValue, final K.Z_2 confirmValue, final int branch) {
        this.pinValue = pinValue;
        this.confirmValue = confirmValue;
        this.branch = branch;
    }

    @Override
    public final Object h(final Object composerArg, final Object flags) {
        switch (branch) {
            case 0: {
                final K.p_2 composer = (K.p_2)composerArg;
                if ((((Number)flags).intValue() & 0x3) == 0x2 && composer.B()) {
                    composer.R();
                }
                else {
                    final K.Z_2 pinValue = this.pinValue;
                    final String value = (String)pinValue.getValue();
                    // This branch builds its keyboard options with 3 as the first argument, while
                    // the other branch uses 8, so the two layouts configure their fields
                    // differently.
                    final y.W_2 keyboardOptions = new y.W_2(3, 0, 123);
                    final W.q_2 fillWidth = androidx.compose.foundation.layout.d_2.d(W.n_2.a, 1.0f);
                    composer.X(-1633490746);
                    Object remembered;
                    // There is no change key here, only the K.k_2.a marker check. The
                    // PinChangeLambda is built once, capturing the pinValue and confirmValue
                    // present at that time, and later calls reuse it even if other holders are
                    // passed in.
                    if ((remembered = composer.L()) == K.k_2.a) {
                        remembered = new PinChangeLambda(pinValue, this.confirmValue, 1);
                        composer.h0(remembered);
                    }
                    composer.p(false);
                    G.J0_2.a(value, (T1.c_2)remembered, fillWidth, false, null, PinComposables.pinHeader, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, composer, 1573296, 12779520, 8224696);
                }
                return G1.o_2.a;
            }
            default: {
                final K.p_2 composer = (K.p_2)composerArg;
                if ((((Number)flags).intValue() & 0x3) == 0x2 && composer.B()) {
                    composer.R();
                }
                else {
                    // The 4-to-8-digit rule appears only in this text. Nothing in this method
                    // enforces the length.
                    G.P1_2.b("Staff use this PIN to open settings on the kiosk. 4 to 8 digits.", null, ColorPalette.mutedText, m0.c_2.G(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                    final K.Z_2 pinValue = this.pinValue;
                    final String pinText = (String)pinValue.getValue();
                    // Each field gets its own K0.q_2 instance, built fresh on every call rather
                    // than remembered.
                    final K0.q_2 pinTransformation = new K0.q_2();
                    final y.W_2 pinKeyboardOptions = new y.W_2(8, 0, 123);
                    final W.n_2 modifierCompanion = W.n_2.a;
                    final W.q_2 pinModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f);
                    composer.X(5004770);
                    Object pinRemembered;
                    if ((pinRemembered = composer.L()) == K.k_2.a) {
                        // The PIN and confirmation callbacks are separate RetryLambda instances
                        // (20 and 21), each writing to its own holder. Like case 0, they are
                        // created only once per slot.
                        pinRemembered = new RetryLambda(pinValue, 20);
                        composer.h0(pinRemembered);
                    }
                    composer.p(false);
                    final T1.c_2 onPinChange = (T1.c_2)pinRemembered;
                    G.J0_2.a(pinText, onPinChange, pinModifier, false, null, PinComposables.pinLabel, null, null, false, pinTransformation, pinKeyboardOptions, null, true, 0, 0, null, null, composer, 1573296, 12779520, 8208312);
                    final K.Z_2 confirmValue = this.confirmValue;
                    final String confirmText = (String)confirmValue.getValue();
                    final K0.q_2 confirmTransformation = new K0.q_2();
                    final y.W_2 confirmKeyboardOptions = new y.W_2(8, 0, 123);
                    final W.q_2 confirmModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f);
                    composer.X(5004770);
                    Object confirmRemembered;
                    if ((confirmRemembered = composer.L()) == K.k_2.a) {
                        confirmRemembered = new RetryLambda(confirmValue, 21);
                        composer.h0(confirmRemembered);
                    }
                    composer.p(false);
                    // Differs from the PIN field call only in value, callback, label
                    // PinComposables.pinDetail and transformation instance. The flag ints are
                    // identical.
                    G.J0_2.a(confirmText, (T1.c_2)confirmRemembered, confirmModifier, false, null, PinComposables.pinDetail, null, null, false, confirmTransformation, confirmKeyboardOptions, null, true, 0, 0, null, null, composer, 1573296, 12779520, 8208312);
                }
                return G1.o_2.a;
            }
        }
    }
}
