/*
 * Holds the locals of KioskViewModel.printJobFile while it is suspended: the job, a flag, a U1.u_2
 * value, another held object, the resumed result and the label. m stores the result and calls
 * printJobFile again with itself.
 */
package app.printer2;

import app.api.Job;

public final class DeviceContinuation extends M1.c_2 {
    public Job L$0;
    public boolean Z$0;
    public Object result;
    public U1.u_2 L$2;
    public Object holder;
    public int label;

    public final KioskViewModel owner;
    public DeviceContinuation(KioskViewModel viewModel, M1.c_2 continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.printJobFile(null, this);
    }
}
