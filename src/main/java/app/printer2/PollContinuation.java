/*
 * Keeps the resume state for KioskViewModel.pollPayments and re-enters pollPayments with itself
 * when resumed, so the label it saved carries over.
 */
package app.printer2;

import kiosk.KioskViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final KioskViewModel viewModel;

    public PollContinuation(KioskViewModel dataManager, Continuation continuation) {
        super(continuation);
        this.viewModel = dataManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.pollPayments$kiosk(this);
    }
}
