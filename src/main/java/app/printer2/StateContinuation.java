/*
 * Keeps the suspended locals of KioskViewModel.processJobs between resumptions: the current
 * job, the print lock, another object, an int and the state label. invokeSuspend stores the
 * resumed value and calls processJobs back with itself.
 */
package app.printer2;

import app.api.Job;
import kiosk.KioskViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class StateContinuation extends ContinuationImpl {
    public Job L$0;
    public Mutex L$1;
    public Object L$2;
    public int I$0;
    public Object result;
    public int label;

    public final KioskViewModel this$0;
    public StateContinuation(KioskViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.processJobs(this.L$0, this);
    }
}
