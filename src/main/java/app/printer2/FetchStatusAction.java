/*
 * Runs a two-argument suspend block that calls the view model's usb.listPrinters and
 * returns that call's result as the block's result.
 */
package app.printer2;

import kiosk.KioskViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

public final class FetchStatusAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final KioskViewModel this$0;

    public FetchStatusAction(KioskViewModel kioskViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = kioskViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // invoke never reuses this instance: create builds a fresh copy bound to the given
        // continuation, and that copy's invokeSuspend runs the body.
        return ((FetchStatusAction) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FetchStatusAction(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        return this.this$0.usb.listPrinters();
    }
}
