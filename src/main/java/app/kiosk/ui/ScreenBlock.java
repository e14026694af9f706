/*
 * A two-argument callback that forwards to one of six screen or dialog functions, chosen by kind.
 * The three Object slots, target, label and callback, are cast to the types each function needs.
 * Several constructors fill the slots in different orders, so the constructor and the kind a
 * caller uses must agree with the casts in invoke, or the call fails with ClassCastException. The
 * second invoke argument is not read.
 */
package app.kiosk.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kioskscreens.PairingScreenKt;
import app.printer3.PrinterHelpersKt;
import kiosk.KioskViewModel;
import app.printer2.UiState;

public final class ScreenBlock implements Function2 {
    /**
     * 0 = pinDialog, 1 = idlePanel, 2 = PairCodeDialog, 3 = InfoLabel, 4 = PairingScreen,
     * and any other value = ErrorScreen.
     */
    public final int kind;
    public final Object target;
    public final Object label;
    public final Object callback;

    /**
     * label is typed String here, so this constructor fits only kinds whose branch casts label to
     * String: 2, 3 and the default.
     */
    public ScreenBlock(String label, Object callback, Object target, int flags, int kind) {
        this.kind = kind;
        this.label = label;
        this.callback = callback;
        this.target = target;
    }

    /**
     * Always kind 0: callback is the dismiss-style Function0, target the Function1 and label the
     * title.
     */
    public ScreenBlock(Function0 callback, Function1 target, String label, int flags) {
        this.kind = 0;
        this.callback = callback;
        this.target = target;
        this.label = label;
    }

    /**
     * Always kind 2: the parameter named modifier ends up in label and is passed as
     * PairCodeDialog's first String, status goes to target and ref becomes onDismiss.
     */
    public ScreenBlock(String modifier, String status, Function0 ref, int flags) {
        this.kind = 2;
        this.label = modifier;
        this.target = status;
        this.callback = ref;
    }

    /**
     * Untyped slots suit kinds 1 and 4. For kind 1, target must be a UiState and diag a Modifier; for
     * kind 4, target must be a KioskViewModel and diag a UiState.
     */
    public ScreenBlock(Object vm, Object diag, Function0 options, int flags, int kind) {
        this.kind = kind;
        this.target = vm;
        this.label = diag;
        this.callback = options;
    }

    @Override
    public final Object invoke(Object composerArg, Object it) {
        Composer $composer = (Composer) composerArg;
        switch (this.kind) {
            case 0: {
                // Kinds 0 and 3 pass RecomposeScopeImplKt.updateChangedFlags(7); all other kinds pass RecomposeScopeImplKt.updateChangedFlags(1).
                int $changed = RecomposeScopeImplKt.updateChangedFlags(7);
                Function1 target = (Function1) this.target;
                String title = (String) this.label;
                PrinterScreens.pinDialog((Function0) this.callback, target, title, $composer, $changed);
                break;
            }
            case 1: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifier = (Modifier) this.label;
                Function0 onClick = (Function0) this.callback;
                PrinterScreens.idlePanel((UiState) this.target, modifier, onClick, $composer, $changed);
                break;
            }
            case 2: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                String status = (String) this.target;
                Function0 onDismiss = (Function0) this.callback;
                KioskScreens.PairCodeDialog((String) this.label, status, onDismiss, $composer, $changed);
                break;
            }
            case 3: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(7);
                // Argument order is label, callback, target, so callback holds a String for this
                // kind.
                KioskScreens.InfoLabel((String) this.label, (String) this.callback, (Modifier) this.target, $composer, $changed);
                break;
            }
            case 4: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                UiState uiState = (UiState) this.label;
                Function0 onCancelRequest = (Function0) this.callback;
                PairingScreenKt.PairingScreen((KioskViewModel) this.target, uiState, onCancelRequest, $composer, $changed);
                break;
            }
            default: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 button = (Function0) this.callback;
                Function0 secondary = (Function0) this.target;
                // callback and target must both be Function0 for the default kind.
                PrinterHelpersKt.ErrorScreen((String) this.label, button, secondary, $composer, $changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
