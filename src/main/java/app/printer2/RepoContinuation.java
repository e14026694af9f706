/*
 * Keeps the saved int, text, printer and result for KioskViewModel.loadPrinter between
 * suspensions, and re-enters that method with itself when resumed.
 */
package app.printer2;

import app.codec.IppPrinter;

public final class RepoContinuation extends M1.c_2 {
    public int savedInt;
    public String savedText;
    public IppPrinter printer;
    public Object result;
    public int label;
    public final KioskViewModel viewModel;

    public RepoContinuation(KioskViewModel dataManager, M1.c_2 continuation) {
        super(continuation);
        this.viewModel = dataManager;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes 0 and this object, so the saved fields and label carry over rather than
        // a fresh call.
        return this.viewModel.loadPrinter(0, this);
    }
}
