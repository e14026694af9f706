/*
 * A suspend lambda that takes a Map and a continuation. It does nothing beyond rethrowing a failed
 * resume input and returning Unit.
 */
package app.printer2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import java.util.Map;

public final class StateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public StateCollector(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object argument, Continuation completion) {
        return new StateCollector(2, completion);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Map map = (Map) first;
        // The map is passed to create but never kept, so its contents never matter.
        StateCollector collector = (StateCollector) create(map, (Continuation) second);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        ResultKt.throwOnFailure(input);
        return Unit.INSTANCE;
    }

}
