/*
 * Runs the stored no-argument function as the body of a two-argument block and returns whatever it
 * gives.
 */
package app.printer2;

import kotlin.jvm.functions.Function0;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

public final class InvokeTaskLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 models;

    public InvokeTaskLambda(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.models = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InvokeTaskLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped; only the function carries over to the new instance.
        return new InvokeTaskLambda(this.models, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return this.models.invoke();
    }
}
