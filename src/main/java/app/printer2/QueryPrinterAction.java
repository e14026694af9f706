/*
 * Sends a pairing request to the cloud API as a suspend block. invokeSuspend passes the pairing code, the
 * device name and the owner's app version to client.pair and returns whatever pair returns.
 */
package app.printer2;

import kiosk.KioskViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

public final class QueryPrinterAction extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final KioskViewModel owner;
    public final String pairingCode;
    public final String deviceName;

    public QueryPrinterAction(KioskViewModel owner, String pairingCode, String deviceName, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.pairingCode = pairingCode;
        this.deviceName = deviceName;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((QueryPrinterAction) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The pairing code and device name are copied into each new instance, so a restarted block
        // sends the same values.
        return new QueryPrinterAction(this.owner, this.pairingCode, this.deviceName, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return this.owner.client.pair(this.pairingCode, this.deviceName, this.owner.getAppVersion());
    }
}
