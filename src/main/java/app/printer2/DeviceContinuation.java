/*
 * Holds the locals of KioskViewModel.printJob while it is suspended: the job, a flag, the slot
 * holder, another held object, the resumed result and the label. invokeSuspend stores the result
 * and calls printJob again with itself.
 */
package app.printer2;

import app.api.Job;
import kiosk.KioskViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class DeviceContinuation extends ContinuationImpl {
    public Job L$0;
    public boolean Z$0;
    public Object result;
    public Ref.ObjectRef L$2;
    public Object holder;
    public int label;

    public final KioskViewModel owner;
    public DeviceContinuation(KioskViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.printJob(this.L$0, this);
    }
}
