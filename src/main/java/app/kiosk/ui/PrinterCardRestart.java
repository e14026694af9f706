/*
 * Restart lambda of the setup screen's printer card (SetupScreenKt.printerCard): runs the card
 * again with the captured view model, state, slot, selection and three callbacks.
 */
package app.kiosk.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.printer2.UiState;
import kiosk.KioskViewModel;
import screens.SetupScreenKt;

public final class PrinterCardRestart implements Function2 {
    public final KioskViewModel viewModel;
    public final UiState state;
    public final int slot;
    public final boolean selected;
    public final Function0 onSelect;
    public final Function0 onClose;
    public final Function0 onRemove;
    /**
     * printerCard's default mask, passed unchanged as its last argument.
     */
    public final int defaults;

    public PrinterCardRestart(KioskViewModel viewModel, UiState state, int slot, boolean selected, Function0 onSelect, Function0 onClose, Function0 onRemove, int changed, int defaults) {
        this.viewModel = viewModel;
        this.state = state;
        this.slot = slot;
        this.selected = selected;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.onRemove = onRemove;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The flags given to printerCard come from updateChangedFlags applied to a fixed constant,
        // not from the incoming second argument.
        int flags = RecomposeScopeImplKt.updateChangedFlags(221569);
        Function0 onRemove = this.onRemove;
        int defaults = this.defaults;
        // Argument order must match printerCard: the three callbacks (select, close, remove) come before
        // the composer and flags.
        SetupScreenKt.printerCard(this.viewModel, this.state, this.slot, this.selected, this.onSelect, this.onClose, onRemove, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
