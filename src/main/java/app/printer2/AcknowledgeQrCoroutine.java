/*
 * Coroutine body that tells the view model's client about the order behind one KioskQr.
 * invoke makes a fresh instance through create, bound to the given continuation, runs it at once
 * and returns Unit whatever the body yields.
 */
package app.printer2;

import kiosk.KioskViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.api.KioskQr;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AcknowledgeQrCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final KioskViewModel viewModel;
    public final KioskQr qr;

    public AcknowledgeQrCoroutine(KioskViewModel kioskViewModel, KioskQr kioskQr, Continuation continuation) {
        super(2, continuation);
        this.viewModel = kioskViewModel;
        this.qr = kioskQr;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        AcknowledgeQrCoroutine acknowledgeQrCoroutine = (AcknowledgeQrCoroutine) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        acknowledgeQrCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AcknowledgeQrCoroutine(this.viewModel, this.qr, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure delivered as the resume value is rethrown before any call is made.
        ResultKt.throwOnFailure(obj);
        // acknowledgeQr takes no continuation, so the body has no suspension point and finishes in
        // one pass.
        this.viewModel.client.acknowledgeQr(this.qr.orderId);
        return Unit.INSTANCE;
    }
}
