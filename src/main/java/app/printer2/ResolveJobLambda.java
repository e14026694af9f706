/*
 * Fetches a summary for the stored string and int through the store's repository, then writes it
 * into the store's UI state.
 */
package app.printer2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.api.Summary;

public final class ResolveJobLambda extends SuspendLambda implements Function1<Object, Object> {
    public final AppViewModel store;
    public final String itemView;
    public final int repository;

    public ResolveJobLambda(AppViewModel fetchManager, String str, int i, Continuation continuation) {
        super(1, continuation);
        this.store = fetchManager;
        this.itemView = str;
        this.repository = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Binds a fresh instance to the given continuation and runs it at once.
        return new ResolveJobLambda(this.store, this.itemView, this.repository, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AppViewModel kioskStore = this.store;
        // The fetch runs before the state is read, so a failing fetch leaves the state untouched.
        Summary summary = kioskStore.repository.fetchSummary(this.itemView, this.repository);
        MutableStateFlow mutableStateFlow = kioskStore.state;
        Object value;
        // The copy is rebuilt from a fresh read each time compareAndSet refuses it, with the same fetched
        // summary.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, OwnerState.copy$default((OwnerState) value, null, null, null, null, null, null, 0, summary, null, null, null, false, false, false, null, null, null, 130943)));
        return Unit.INSTANCE;
    }
}
