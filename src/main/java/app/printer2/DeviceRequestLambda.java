/*
 * A suspend lambda that, when run in a coroutine scope, sends the order id of one KioskQr through
 * the view model's cloud client.
 */
package app.printer2;

import app.api.KioskQr;
import async.CoroutineScope;
import collections.CollectionUtils;
import coroutines.Continuation;
import functions.Function2;
import lambdas.SuspendLambda;
import runtime.Unit;

public final class DeviceRequestLambda extends SuspendLambda implements Function2 {
    public final KioskViewModel device;
    public final KioskQr request;

    public DeviceRequestLambda(KioskViewModel viewModel, KioskQr qr, Continuation completion) {
        super(2, completion);
        this.device = viewModel;
        this.request = qr;
    }

    @Override
    public final Continuation create(Continuation completion, Object argument) {
        // Each new instance captures the same view model and QR; the scope argument is unused.
        return new DeviceRequestLambda(device, request, completion);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        CoroutineScope scope = (CoroutineScope) first;
        DeviceRequestLambda lambda = (DeviceRequestLambda) create((Continuation) second, scope);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        // throwOnFailure rethrows a failure passed in on resume before the send is tried. The
        // send's result is discarded and Unit is returned.
        CollectionUtils.throwOnFailure(input);
        device.cloudClient.send(request.orderId);
        return Unit.INSTANCE;
    }

}
