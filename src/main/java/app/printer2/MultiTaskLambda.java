/*
 * Serves two one-argument blocks chosen by claims: 0 requests a pair code for an owner kiosk and
 * puts the kiosk name and code into the store's UI state. Any other value was the body of the
 * library's Animatable.snapTo (endAnimation, clampToBounds, internal state and target set): it
 * reaches private Animatable members, nothing in the app builds it, so that branch is left out.
 */
package app.printer2;

import app.api.OwnerApiClient;
import app.api.OwnerKiosk;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MultiTaskLambda extends SuspendLambda implements Function1<Object, Object> {
    public final int claims;
    public final Object itemView;
    public final Object argument;

    public MultiTaskLambda(Object obj, Object obj2, Continuation continuation, int i) {
        super(1, continuation);
        this.claims = i;
        this.itemView = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        return new MultiTaskLambda((AppViewModel) this.itemView, (OwnerKiosk) this.argument, (Continuation) obj, 0).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AppViewModel kioskStore = (AppViewModel) this.itemView;
        OwnerApiClient ownerApiClient = kioskStore.repository;
        OwnerKiosk ownerKiosk = (OwnerKiosk) this.argument;
        // The pair code request comes before the state loop, so a failure leaves the state as it
        // was.
        String pairCode = ownerApiClient.requestPairCode(ownerKiosk.id);
        MutableStateFlow mutableStateFlow = kioskStore.state;
        Object value;
        String str;
        do {
            value = mutableStateFlow.getValue();
            str = ownerKiosk.name;
        } while (!mutableStateFlow.compareAndSet(value, OwnerState.copy$default((OwnerState) value, null, null, null, null, null, null, 0, null, null, null, null, false, false, false, null, null, new Pair(str, pairCode), 65535)));
        return Unit.INSTANCE;
    }
}
