/*
 * Runs the stored no-argument function for its effect and discards its result, returning Unit
 * instead.
 */
package app.printer2;

import kotlin.jvm.functions.Function0;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ClearCacheLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 cache;

    public ClearCacheLambda(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.cache = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearCacheLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The same function goes to each new instance, so every run calls that one function.
        return new ClearCacheLambda(this.cache, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.cache.invoke();
        return Unit.INSTANCE;
    }
}
