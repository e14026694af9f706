/*
 * Dispatches on caseIndex to one of several single-argument actions. Two of them check a PIN and
 * return null on success or an error message otherwise. Another fills the lazy list of the orders
 * screen, and the last two run cleanup calls on owner. owner and arg hold different types in each
 * case and are cast where they are used.
 */
package app.kiosk.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.printer2.AppViewModel;
import kiosk.KioskViewModel;
import app.printer2.OwnerState;
import app.printer2.SetupTab;
import app.printer2.UiState;
import app.api.SecurePrefs;
import app.api.PinOk;
import app.api.PinResult;
import app.api.OrderRow;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import in.quadarel.kiosk.ui.MainActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenActionLambda implements Function1 {

    /**
     * Chooses the branch. owner and arg must match the types cast in that branch, or invoke throws
     * ClassCastException.
     */
    private final int caseIndex;
    private final Object owner;
    private final Object arg;

    public ScreenActionLambda(int caseIndex, Object owner, Object arg) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object input) {
        String pin;
        switch (caseIndex) {
            case 0:
                pin = (String) input;
                Intrinsics.checkNotNullParameter(pin, "pin");
                KioskViewModel viewModel = (KioskViewModel) owner;
                PinResult result0 = SecurePrefs.checkPin(viewModel.prefs, pin);
                // On success, arg's value is set to false and uiState is replaced by a copy
                // showing the Settings setup tab. The loop rereads the value and retries until
                // compareAndSet returns true.
                if (Intrinsics.areEqual(result0, PinOk.INSTANCE)) {
                    ((MutableState) arg).setValue(false);
                    MutableStateFlow flow;
                    Object value;
                    do {
                        flow = viewModel.uiState;
                    } while (!flow.compareAndSet(value = flow.getValue(), UiState.copy((UiState) value, SetupTab.Settings, null, 0, 0, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, null, null, null, null, null, null, null, null, false, null, false, null, false, null, null, null, null, null, -268435458, 2047)));
                    return null;
                }
                return result0.message();
            case 1:
                pin = (String) input;
                Intrinsics.checkNotNullParameter(pin, "pin");
                MainActivity activity = (MainActivity) owner;
                PinResult result1 = SecurePrefs.checkPin(activity.getKioskViewModel().prefs, pin);
                // Runs the same PIN check against the activity's view model prefs. On success,
                // resetKiosk(null) runs after arg's value is set to false.
                if (Intrinsics.areEqual(result1, PinOk.INSTANCE)) {
                    ((MutableState) arg).setValue(false);
                    activity.resetKiosk(null);
                    return null;
                }
                return result1.message();
            case 2:
                LazyListScope page = (LazyListScope) input;
                Intrinsics.checkNotNullParameter(page, "$this$LazyColumn");
                // List entries come in this order: the "Orders" header (pairingCodeField wraps it;
                // pairingRetryButton is "Loading…", pairingQrCode "No orders here yet."), the stats filter item, one entry
                // per order, then at most one trailing status entry.
                page.item(null, null, (Function3) PairingComposables.pairingCodeField);
                AppViewModel viewModel0 = (AppViewModel) arg;
                OwnerState state = (OwnerState) owner;
                page.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-126624221, true, new StatsScreenContent(state, viewModel0, 2)));
                List orders = state.orders;
                PropertyExtractors extractors = new PropertyExtractors(0);
                page.items(orders.size(), index -> extractors.invoke(orders.get(index)), index -> null, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true,
                        (Function4<LazyItemScope, Integer, Composer, Integer, Unit>) (item, index, composer, changed) -> {
                            KioskScreens.OrderRow((OrderRow) orders.get(index), composer, 0);
                            return Unit.INSTANCE;
                        }));
                // Loading takes precedence: the empty entry appears only when orders is not
                // loading and has no elements.
                if (state.ordersLoading) {
                    page.item(null, null, (Function3) PairingComposables.pairingRetryButton);
                } else if (state.orders.isEmpty()) {
                    page.item(null, null, (Function3) PairingComposables.pairingQrCode);
                }
                return Unit.INSTANCE;
            default:
                // Case 3 (kotlinx's HandlerContext removing its delayed resume) and the mutex
                // unlock on cancellation were the coroutines library's code merged here by R8; they
                // reach its private handler and no app code builds them.
                throw new IllegalStateException("ScreenActionLambda: no case " + caseIndex);
        }
    }
}
