/*
 * Suspension state for KioskViewModel.loadOwnerData. It holds the resumed result, the label, and
 * one saved object and one saved string. On resume it sets the label's sign bit and calls
 * loadOwnerData again with a null first argument and itself as the continuation.
 */
package app.printer2;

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
        return this.viewModel.loadOwnerData(null, this);
    }
}
