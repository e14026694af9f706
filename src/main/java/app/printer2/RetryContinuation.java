/*
 * Holds only the resumed result and the label for KioskViewModel.pollHeartbeat. invokeSuspend
 * saves the result and calls pollHeartbeat on the owning view model with itself.
 */
package app.printer2;

import kiosk.KioskViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final KioskViewModel this$0;
    public RetryContinuation(KioskViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pollHeartbeat$kiosk(this);
    }
}
