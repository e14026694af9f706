/*
 * Calls the stored one-argument function with the stored string as the body of a two-argument
 * block.
 */
package app.printer2;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

public final class CancelTaskLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 models;
    public final String card;

    public CancelTaskLambda(Function1 function1, String str, Continuation continuation) {
        super(2, continuation);
        this.models = function1;
        this.card = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CancelTaskLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the function and the string but not the scope argument.
        return new CancelTaskLambda(this.models, this.card, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.models.invoke(this.card);
        // The function's result is discarded; Unit.INSTANCE is returned in its place.
        return Unit.INSTANCE;
    }
}
