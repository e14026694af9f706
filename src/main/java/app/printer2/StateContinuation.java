/*
 * Keeps the suspended locals of KioskViewModel.printPendingJobs between resumptions: the current
 * job, a k2.a_2 value, another object, an int and the state label. m stores the resumed value and
 * calls printPendingJobs back with itself.
 */
package app.printer2;

import app.api.Job;

public final class StateContinuation extends M1.c_2 {
    public Job L$0;
    public k2.a_2 L$1;
    public Object L$2;
    public int I$0;
    public Object result;
    public int label;

    public final KioskViewModel this$0;
    public StateContinuation(KioskViewModel viewModel, M1.c_2 continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.printPendingJobs(null, this);
    }
}
