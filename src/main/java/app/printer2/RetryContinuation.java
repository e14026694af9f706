/*
 * Holds only the resumed result and the label for KioskViewModel.runPollingLoop. m saves the
 * result and calls the static runPollingLoop with the owning view model and itself.
 */
package app.printer2;

public final class RetryContinuation extends M1.c_2 {
    public Object result;
    public int label;

    public final KioskViewModel this$0;
    public RetryContinuation(KioskViewModel viewModel, M1.c_2 continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return KioskViewModel.runPollingLoop(this.this$0, this);
    }
}
