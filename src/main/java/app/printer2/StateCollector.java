/*
 * A suspend lambda that takes a Map and a continuation. It does nothing beyond rethrowing a failed
 * resume input and returning Unit.
 */
package app.printer2;

import collections.CollectionUtils;
import coroutines.Continuation;
import functions.Function2;
import java.util.Map;
import lambdas.SuspendLambda;
import runtime.Unit;

public final class StateCollector extends SuspendLambda implements Function2 {
    public StateCollector(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Continuation completion, Object argument) {
        return new StateCollector(2, completion);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Map map = (Map) first;
        // The map is passed to create but never kept, so its contents never matter.
        StateCollector collector = (StateCollector) create((Continuation) second, map);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        CollectionUtils.throwOnFailure(input);
        return Unit.INSTANCE;
    }

}
