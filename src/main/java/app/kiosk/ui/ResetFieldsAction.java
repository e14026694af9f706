/*
 * Runs one of two login actions for a slot of the view model and then sets openState to false.
 * Variant 0 saves the two current texts and clears only the second one; any other variant saves
 * empty strings and clears both texts.
 */
package app.kiosk.ui;

import app.printer2.KioskViewModel;

public final class ResetFieldsAction implements T1.a_2 {
    public final int variant;
    public final KioskViewModel viewModel;
    public final int slot;
    public final K.Z_2 firstText;
    public final K.Z_2 secondText;
    public final K.Z_2 openState;

    public ResetFieldsAction(KioskViewModel kioskViewModel, int slot, K.Z_2 firstText, K.Z_2 secondText, K.Z_2 openState, int variant) {
        this.variant = variant;
        this.viewModel = kioskViewModel;
        this.slot = slot;
        this.firstText = firstText;
        this.secondText = secondText;
        this.openState = openState;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                // Both texts are read before secondText is cleared, so the value saved is the
                // typed one and not the empty string.
                this.viewModel.saveLogin(this.slot, (String) this.firstText.getValue(), (String) this.secondText.getValue());
                this.secondText.setValue("");
                this.openState.setValue(Boolean.FALSE);
                return G1.o_2.a;
            default:
                this.viewModel.saveLogin(this.slot, "", "");
                this.firstText.setValue("");
                this.secondText.setValue("");
                this.openState.setValue(Boolean.FALSE);
                return G1.o_2.a;
        }
    }
}
