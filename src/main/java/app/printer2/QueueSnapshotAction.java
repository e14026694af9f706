/*
 * Returns the view model's printer list from usb.listPrinters when run as a suspend
 * block; the owning view model is the only state it keeps.
 */
package app.printer2;

import kiosk.KioskViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

public final class QueueSnapshotAction extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final KioskViewModel owner;

    public QueueSnapshotAction(KioskViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((QueueSnapshotAction) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets its own instance tied to the supplied continuation, while every copy
        // shares the same owner.
        return new QueueSnapshotAction(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return this.owner.usb.listPrinters();
    }
}
