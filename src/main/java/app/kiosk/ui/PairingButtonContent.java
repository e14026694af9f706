/*
 * Supplies the text content for two button slots, "Try again" and "Cancel", with kind choosing the
 * branch. The static instances let holders such as PairingComposables reuse the same objects.
 */
package app.kiosk.ui;

import G1.Unit;
import T1.Function3;
import U1.Intrinsics;

public final class PairingButtonContent implements Function3 {
    /**
     * Kind 0. Any kind other than 0 takes the Cancel branch.
     */
    public static final PairingButtonContent tryAgainButton;
    public static final PairingButtonContent cancelButton;
    public final int kind;

    static {
        tryAgainButton = new PairingButtonContent(0);
        cancelButton = new PairingButtonContent(1);
    }

    public PairingButtonContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                r.f0_2 Button = (r.f0_2) scopeObj;
                K.p_2 buttonComposer = (K.p_2) composerObj;
                int buttonChanged = ((Number) changedObj).intValue();
                Intrinsics.e(Button, "$this$Button");
                // Text is emitted unless changed masked with 17 equals 16 and B() returns true;
                // then R() is called instead. For example, changed 6 gives 6 & 17 = 0, so the text
                // is emitted.
                if ((buttonChanged & 17) != 16 || !buttonComposer.B()) {
                    G.P1_2.b("Try again", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, buttonComposer, 6, 0, 131070);
                } else {
                    buttonComposer.R();
                }
                return Unit.INSTANCE;
            default:
                r.f0_2 TextButton = (r.f0_2) scopeObj;
                K.p_2 textButtonComposer = (K.p_2) composerObj;
                int textButtonChanged = ((Number) changedObj).intValue();
                Intrinsics.e(TextButton, "$this$TextButton");
                if ((textButtonChanged & 17) != 16 || !textButtonComposer.B()) {
                    // Differs from the Try again call only in the text, the
                    // ColorPalette.cancelTextColor argument and the last int.
                    G.P1_2.b("Cancel", null, ColorPalette.cancelTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textButtonComposer, 6, 0, 131066);
                } else {
                    textButtonComposer.R();
                }
                return Unit.INSTANCE;
        }
    }
}
