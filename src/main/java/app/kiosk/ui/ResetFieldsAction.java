/*
 * Runs one of two login actions for a slot of the view model and then sets openState to false.
 * Variant 0 saves the two current texts and clears only the second one; any other variant saves
 * empty strings and clears both texts.
 */
package app.kiosk.ui;

import androidx.compose.runtime.MutableState;
import kiosk.KioskViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFieldsAction implements Function0 {
    public final int variant;
    public final KioskViewModel viewModel;
    public final int slot;
    public final MutableState firstText;
    public final MutableState secondText;
    public final MutableState openState;

    public ResetFieldsAction(KioskViewModel kioskViewModel, int slot, MutableState firstText, MutableState secondText, MutableState openState, int variant) {
        this.variant = variant;
        this.viewModel = kioskViewModel;
        this.slot = slot;
        this.firstText = firstText;
        this.secondText = secondText;
        this.openState = openState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Both texts are read before secondText is cleared, so the value saved is the
                // typed one and not the empty string.
                this.viewModel.setLogin(this.slot, (String) this.firstText.getValue(), (String) this.secondText.getValue());
                this.secondText.setValue("");
                this.openState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.viewModel.setLogin(this.slot, "", "");
                this.firstText.setValue("");
                this.secondText.setValue("");
                this.openState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
