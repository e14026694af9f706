/*
 * Saves one long local, the resumed result and the label for KioskViewModel.heartbeat. On
 * resumption it records the result and re-enters the static heartbeat with its view model and
 * itself.
 */
package app.printer2;

public final class TimeoutContinuation extends M1.c_2 {
    public long J$0;
    public Object result;
    public int label;

    public final KioskViewModel this$0;
    public TimeoutContinuation(KioskViewModel viewModel, M1.c_2 continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return KioskViewModel.heartbeat(this.this$0, this);
    }
}
