/*
 * Holds the locals that KioskViewModel.submit keeps across suspensions, from text fields and
 * counts to a loop index and size, and re-enters submit with itself when resumed.
 */
package app.printer2;

import java.util.Map;

public final class SubmitContinuation extends M1.c_2 {
    public String title;
    public String message;
    public String detail;
    public Integer number;
    public Map attributes;
    public String note;
    public Integer amount;
    public U1.t_2 ref;
    public int index;
    public int size;
    public Object result;
    public int label;
    public final KioskViewModel viewModel;

    public SubmitContinuation(KioskViewModel dataManager, M1.c_2 continuation) {
        super(continuation);
        this.viewModel = dataManager;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Every argument but this object is null or 0 on re-entry.
        return this.viewModel.submit(null, null, null, null, 0, null, null, null, this);
    }
}
