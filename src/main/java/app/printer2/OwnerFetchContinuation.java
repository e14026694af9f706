package app.printer2;

import kiosk.KioskViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final KioskViewModel viewModel;

    public OwnerFetchContinuation(KioskViewModel kioskViewModel, ContinuationImpl baseContinuationC) {
        super(baseContinuationC);
        this.viewModel = kioskViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.checkPrinters(this);
    }
}
