/*
 * Carries the saved locals of KioskViewModel.confirmJob across suspension points in the L$, I$
 * and label fields. invokeSuspend records the value it is resumed with and calls confirmJob again,
 * passing this object as its continuation.
 */
package app.printer2;

import app.api.Job;
import kiosk.KioskViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JobContinuation extends ContinuationImpl {
    public Job L$0;
    public Object L$1;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;

    public final KioskViewModel this$0;
    public JobContinuation(KioskViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.confirmJob(this.L$0, this);
    }
}
