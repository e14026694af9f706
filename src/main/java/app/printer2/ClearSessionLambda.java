/*
 * Calls the stored no-argument function as the body of a two-argument block, ignoring what it
 * returns.
 */
package app.printer2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClearSessionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 cache;

    public ClearSessionLambda(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.cache = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearSessionLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the function passes to the new instance; the scope argument is dropped.
        return new ClearSessionLambda(this.cache, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.cache.invoke();
        return Unit.INSTANCE;
    }
}
