/*
 * Keeps the saved slot, URL, printer and result for KioskViewModel.checkPrinter between
 * suspensions, and re-enters that method with itself when resumed.
 */
package app.printer2;

import app.codec.IppConnection;
import kiosk.KioskViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoContinuation extends ContinuationImpl {
    public int savedInt;
    public String savedText;
    public IppConnection printer;
    public Object result;
    public int label;
    public final KioskViewModel viewModel;

    public RepoContinuation(KioskViewModel dataManager, Continuation continuation) {
        super(continuation);
        this.viewModel = dataManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes 0 and this object, so the saved fields and label carry over rather than
        // a fresh call.
        return this.viewModel.checkPrinter(0, this);
    }
}
