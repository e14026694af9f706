/*
 * Suspension state for KioskViewModel.onQrPaid. It holds the resumed result, the label, and
 * the saved QR and its code. On resume it sets the label's sign bit and calls onQrPaid again with
 * the saved QR and itself as the continuation.
 */
package app.printer2;

import app.api.KioskQr;
import kiosk.KioskViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public Object savedObject;
    public String savedText;
    public Object result;
    public int label;
    public final KioskViewModel viewModel;

    public OwnerContinuation(KioskViewModel kioskViewModel, ContinuationImpl baseContinuationC) {
        super(baseContinuationC);
        this.viewModel = kioskViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.onQrPaid((KioskQr) this.savedObject, this);
    }
}
