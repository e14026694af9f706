/*
 * Keeps an iterator and the current item across suspensions of KioskViewModel.sendUnsentResults,
 * and re-enters sendUnsentResults with itself when resumed.
 */
package app.printer2;

import java.util.Iterator;

import kiosk.KioskViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParseContinuation extends ContinuationImpl {
    public Iterator iterator;
    public String current;
    public Object result;
    public int label;
    public final KioskViewModel viewModel;

    public ParseContinuation(KioskViewModel dataManager, Continuation continuation) {
        super(continuation);
        this.viewModel = dataManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.sendUnsentResults(this);
    }
}
