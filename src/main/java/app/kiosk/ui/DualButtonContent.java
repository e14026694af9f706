/*
 * Shows KioskScreens.ToggleDialog with a stored primary flag and two actions, forwarding them
 * unchanged each time it is invoked.
 */
package app.kiosk.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DualButtonContent implements Function2 {
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final boolean primary;

    /**
     * onDismiss becomes firstAction and onConfirm becomes secondAction, and they reach
     * ToggleDialog in that order; the int argument is not kept.
     */
    public DualButtonContent(boolean primary, Function0 onDismiss, Function0 onConfirm, int i) {
        this.primary = primary;
        this.firstAction = onDismiss;
        this.secondAction = onConfirm;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();

        int flags = RecomposeScopeImplKt.updateChangedFlags(49);
        KioskScreens.ToggleDialog(this.primary, this.firstAction, this.secondAction, composer, flags);

        return Unit.INSTANCE;
    }
}
