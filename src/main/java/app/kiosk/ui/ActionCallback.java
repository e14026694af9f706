/*
 * Runs one of four click actions chosen by kind, using a target, a state holder and an extra
 * argument captured at construction. Kind 0 passes the text in one state through a function and
 * moves the result into another state. Kind 1 selects a shop and reloads owner data. Kind 2 passes
 * the selected kiosk and a text value to a callback, and any other kind toggles the first printer
 * role.
 */
package app.kiosk.ui;

import java.util.List;

import app.api.OwnerKiosk;
import app.api.Shop;
import app.kiosk.PrinterRole;
import app.printer2.AppViewModel;
import kiosk.KioskViewModel;
import app.printer2.OwnerState;
import app.printer2.UiState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.AndroidViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Function;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ActionCallback implements Function0 {
    public final int kind;
    public final Object target;
    public final MutableState state;
    public final Object argument;

    /**
     * Used by kinds 0 and 2; the second state holder becomes argument.
     */
    public ActionCallback(Function callback, MutableState state, MutableState otherState, int kind) {
        this.kind = kind;
        this.target = callback;
        this.state = state;
        this.argument = otherState;
    }

    /**
     * Used by kind 1 with a Shop and by the default kind with a UiState.
     */
    public ActionCallback(AndroidViewModel viewModel, Object argument, MutableState state, int kind) {
        this.kind = kind;
        this.target = viewModel;
        this.argument = argument;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object argument = this.argument;
        MutableState state = this.state;
        switch (this.kind) {
            case 0: {
                // read only so that the holder class is initialised
                ProvidableCompositionLocal searchShops = PrinterScreens.compactLayout;
                String value = (String) state.getValue();
                String compact = (String) ((Function1) target).invoke(value);
                // A null result leaves both states untouched. Otherwise the result goes into
                // argument and the input state is emptied.
                if (compact != null) {
                    ((MutableState) argument).setValue(compact);
                    state.setValue("");
                }
                return unit;
            }
            case 1: {
                // read only so that the holder class is initialised
                List LogoutConfirmDialog = KioskScreens.navItems;
                // The flag state is cleared before the shop id is saved. OwnerState then takes the
                // shop id and an empty list, and only after that is owner data reloaded.
                state.setValue(Boolean.FALSE);
                String id = ((Shop) argument).id;
                AppViewModel appViewModel = (AppViewModel) target;
                appViewModel.store.setShopId(id);
                MutableStateFlow ownerState;
                Object value;
                do {
                    ownerState = appViewModel.state;
                } while (!ownerState.compareAndSet(value = ownerState.getValue(),
                        OwnerState.copy$default((OwnerState) value, null, null, null, null, id, null, 0, null, EmptyList.INSTANCE, null, null,
                        false, false, false, null, null, null, 130639)));
                appViewModel.load();
                return unit;
            }
            case 2: {
                // read only so that the holder class is initialised
                List KioskQuickPickCard = KioskScreens.navItems;
                OwnerKiosk kiosk = (OwnerKiosk) state.getValue();
                // The selected kiosk must be set; a null value makes checkNotNull throw before the
                // callback runs.
                Intrinsics.checkNotNull(kiosk);
                String value = (String) ((MutableState) argument).getValue();
                ((Function2) target).invoke(kiosk, value);
                return unit;
            }
            default: {
                state.setValue(Boolean.TRUE);
                PrinterRole role = ((UiState) argument).role1;
                PrinterRole colour = PrinterRole.COLOUR;
                // COLOUR switches to BW, and every other role, null included, switches to COLOUR.
                // The role comes from the UiState captured at construction, not from the current
                // state.
                PrinterRole printerRole = role == colour ? PrinterRole.BW : colour;
                ((KioskViewModel) target).setRole(1, printerRole);
                return unit;
            }
        }
    }
}
