/*
 * Supplies the text content for two button slots, "Try again" and "Cancel", with kind choosing the
 * branch. The static instances let holders such as PairingComposables reuse the same objects.
 */
package app.kiosk.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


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
                RowScope Button = (RowScope) scopeObj;
                Composer buttonComposer = (Composer) composerObj;
                int buttonChanged = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(Button, "$this$Button");
                // Text is emitted unless changed masked with 17 equals 16 and B() returns true;
                // then R() is called instead. For example, changed 6 gives 6 & 17 = 0, so the text
                // is emitted.
                if ((buttonChanged & 17) != 16 || !buttonComposer.getSkipping()) {
                    ComposeWrappersKt.text("Try again", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, buttonComposer, 0, 0);
                } else {
                    buttonComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                RowScope TextButton = (RowScope) scopeObj;
                Composer textButtonComposer = (Composer) composerObj;
                int textButtonChanged = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if ((textButtonChanged & 17) != 16 || !textButtonComposer.getSkipping()) {
                    // Differs from the Try again call only in the text, the
                    // ColorPalette.cancelTextColor argument and the last int.
                    ComposeWrappersKt.text("Cancel", null, ColorPalette.cancelTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131066, textButtonComposer, 0, 0);
                } else {
                    textButtonComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
