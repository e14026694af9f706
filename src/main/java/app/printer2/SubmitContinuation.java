/*
 * Holds the locals that KioskViewModel.reportResult keeps across suspensions, from text fields and
 * counts to a loop index and size, and re-enters reportResult with itself when resumed.
 */
package app.printer2;

import java.util.Map;

import kiosk.KioskViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitContinuation extends ContinuationImpl {
    public String title;
    public String message;
    public String detail;
    public Integer number;
    public Map attributes;
    public String note;
    public Integer amount;
    public Object ref;
    public int index;
    public int size;
    public Object result;
    public int label;
    public final KioskViewModel viewModel;

    public SubmitContinuation(KioskViewModel dataManager, Continuation continuation) {
        super(continuation);
        this.viewModel = dataManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // The saved id and status go back in, as reportResult takes them non-null.
        return this.viewModel.reportResult(this.title, this.message, null, null, 0, null, null, null, this);
    }
}
