/*
 * Keeps the resume state for KioskViewModel.poll and re-enters poll with itself when resumed, so
 * the label saved by poll carries over.
 */
package app.printer2;

public final class PollContinuation extends M1.c_2 {
    public Object result;
    public int label;
    public final KioskViewModel viewModel;

    public PollContinuation(KioskViewModel dataManager, M1.c_2 continuation) {
        super(continuation);
        this.viewModel = dataManager;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.poll(this);
    }
}
