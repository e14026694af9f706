/*
 * Saves one long local (the time waited), the resumed result and the label for
 * KioskViewModel.pollJobs. On resumption it records the result and re-enters pollJobs on its view
 * model with itself.
 */
package app.printer2;

import kiosk.KioskViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimeoutContinuation extends ContinuationImpl {
    public long J$0;
    public Object result;
    public int label;

    public final KioskViewModel this$0;
    public TimeoutContinuation(KioskViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pollJobs$kiosk(this);
    }
}
