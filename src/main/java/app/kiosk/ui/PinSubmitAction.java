/*
 * Takes a kiosk and a PIN and launches a SessionActionCoroutine for them on the view model. The
 * coroutine receives a ResetStateAction over onDone and the state. The two cases differ only in
 * the selector passed to ResetStateAction: 1 for case 0 and 0 otherwise.
 */
package app.kiosk.ui;

import androidx.compose.runtime.MutableState;

import app.api.OwnerKiosk;
import app.printer2.AppViewModel;
import app.printer2.SessionActionCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PinSubmitAction implements Function2 {
    public final int which;
    public final AppViewModel viewModel;
    public final Function0 onDone;
    public final MutableState state;

    public PinSubmitAction(AppViewModel appViewModel, Function0 function0, MutableState mutableState, int i) {
        this.which = i;
        this.viewModel = appViewModel;
        this.onDone = function0;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.which) {
            case 0:
                OwnerKiosk k = (OwnerKiosk) obj;
                String pin = (String) obj2;
                // A null k or pin throws here, so nothing is launched.
                Intrinsics.checkNotNullParameter(k, "k");
                Intrinsics.checkNotNullParameter(pin, "pin");
                AppViewModel appViewModel = this.viewModel;
                appViewModel.getClass();
                // The ResetStateAction is created here but handed to the coroutine, so onDone and
                // the state are left to it and not changed in this method.
                appViewModel.launchAction(new SessionActionCoroutine(appViewModel, k, pin, new ResetStateAction(this.onDone, this.state, 1)));
                return Unit.INSTANCE;
            default:
                OwnerKiosk k2 = (OwnerKiosk) obj;
                String pin2 = (String) obj2;
                Intrinsics.checkNotNullParameter(k2, "k");
                Intrinsics.checkNotNullParameter(pin2, "pin");
                AppViewModel appViewModel2 = this.viewModel;
                appViewModel2.getClass();
                appViewModel2.launchAction(new SessionActionCoroutine(appViewModel2, k2, pin2, new ResetStateAction(this.onDone, this.state, 0)));
                return Unit.INSTANCE;
        }
    }
}
