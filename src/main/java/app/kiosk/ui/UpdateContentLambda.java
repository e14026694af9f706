/*
 * Captures the arguments of one composable call as a Function2 of composer and changed flags, so
 * the same call can be replayed later. kind selects KioskContent, Chip, screenScaffold or
 * usbPrinterScreen. The general constructor stores its arguments as given. The five-argument
 * constructor fixes kind 3 and stores the UiState in first and the view model in second.
 */
package app.kiosk.ui;

import app.api.KeypadActions;
import screens.SetupScreenKt;
import kiosk.KioskViewModel;
import app.printer2.UiState;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class UpdateContentLambda implements Function2 {
    public final int kind;
    public final Object second;
    public final Object first;
    /**
     * Changed flags for kinds 0 to 2; for kind 3 it holds a screen argument instead.
     */
    public final int value;
    public final Object content;

    public UpdateContentLambda(KioskViewModel kioskViewModel, UiState uiState, int value, String str, int flags) {
        this.kind = 3;
        this.second = kioskViewModel;
        this.first = uiState;
        this.value = value;
        this.content = str;
    }

    public UpdateContentLambda(Object first, Object second, Function content, int value, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.content = content;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The stored flags are ORed with 1 and passed through updateChangedFlags before
                // reaching the callee; kinds 1 and 2 do the same.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                PrinterScreens.keypadScreen((UiState) this.first, (KeypadActions) this.second, (Function0) this.content, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                KioskScreens.Chip((ImageVector) this.first, (String) this.second, (Function0) this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SetupPartsKt.screenScaffold((String) this.first, (String) this.second, (Function2) this.content, composer3, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // For kind 3, value is a screen argument, so the flags come from 1 alone. second
                // and first are cast back in the order the dedicated constructor stored them.
                SetupScreenKt.usbPrinterScreen((KioskViewModel) this.second, (UiState) this.first, this.value, (String) this.content, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
