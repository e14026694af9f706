/*
 * Closes the stored session through the store's cache when one is present.
 */
package app.printer2;

import app.api.Session;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CloseSessionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Session repository;
    public final AppViewModel store;

    public CloseSessionLambda(Session session, AppViewModel fetchManager, Continuation continuation) {
        super(2, continuation);
        this.repository = session;
        this.store = fetchManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CloseSessionLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the session and store but not the scope argument.
        return new CloseSessionLambda(this.repository, this.store, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Session session = this.repository;
        // A null session is allowed and skips the close, so callers may pass null.
        if (session != null) {
            this.store.cache.close(session);
        }
        return Unit.INSTANCE;
    }
}
