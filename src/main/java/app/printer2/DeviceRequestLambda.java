/*
 * A suspend lambda that, when run in a coroutine scope, sends the order id of one KioskQr through
 * the view model's cloud client.
 */
package app.printer2;

import app.api.KioskQr;
import kiosk.KioskViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeviceRequestLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final KioskViewModel device;
    public final KioskQr request;

    public DeviceRequestLambda(KioskViewModel viewModel, KioskQr qr, Continuation completion) {
        super(2, completion);
        this.device = viewModel;
        this.request = qr;
    }

    @Override
    public final Continuation create(Object argument, Continuation completion) {
        // Each new instance captures the same view model and QR; the scope argument is unused.
        return new DeviceRequestLambda(device, request, completion);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        CoroutineScope scope = (CoroutineScope) first;
        DeviceRequestLambda lambda = (DeviceRequestLambda) create(scope, (Continuation) second);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        // throwOnFailure rethrows a failure passed in on resume before the send is tried. The
        // send's result is discarded and Unit is returned.
        ResultKt.throwOnFailure(input);
        device.client.acknowledgeQr(request.orderId);
        return Unit.INSTANCE;
    }

}
