/*
 * Picks one of three KioskScreens composables by which: SettingsScreen, OrderCard or ProfileCard.
 * Each receives the same view model, owner state and callback, plus RecomposeScopeImplKt.updateChangedFlags(1).
 */
package app.kiosk.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.printer2.AppViewModel;
import app.printer2.OwnerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A Function2 that Compose calls with a composer and a changed-flags integer to redraw a screen.
 * Since which is read on every call and never changes, the screen is fixed when the object is
 * built, and the three captured values are forwarded unchanged.
 */
public final class OwnerScreenRestart implements Function2 {
    public final int which;
    public final AppViewModel viewModel;
    public final OwnerState ownerState;
    public final Function0 callback;

    public OwnerScreenRestart(AppViewModel appViewModel, OwnerState ownerState, Function0 function0, int i, int i2) {
        // Only i2 sets which. Values other than 0 and 1 select ProfileCard.
        this.which = i2;
        this.viewModel = appViewModel;
        this.ownerState = ownerState;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.which;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Each branch builds its flags from the constant 1 rather than from the caller's
                // flags, so all three screens get the same value.
                int y = RecomposeScopeImplKt.updateChangedFlags(1);
                KioskScreens.SettingsScreen(this.viewModel, this.ownerState, this.callback, composer, y);
                return Unit.INSTANCE;
            case 1:
                int y2 = RecomposeScopeImplKt.updateChangedFlags(1);
                KioskScreens.OrderCard(this.viewModel, this.ownerState, this.callback, composer, y2);
                return Unit.INSTANCE;
            default:
                int y3 = RecomposeScopeImplKt.updateChangedFlags(1);
                KioskScreens.ProfileCard(this.viewModel, this.ownerState, this.callback, composer, y3);
                return Unit.INSTANCE;
        }
    }
}
