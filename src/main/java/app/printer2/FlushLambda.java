/*
 * Runs the stored no-argument function as the body of a two-argument block and returns Unit,
 * not its result.
 */
package app.printer2;

import kotlin.jvm.functions.Function0;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

public final class FlushLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 cache;

    public FlushLambda(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.cache = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlushLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlushLambda(this.cache, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.cache.invoke();
        return Unit.INSTANCE;
    }
}
