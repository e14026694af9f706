/*
 * Suspend block that takes a Map argument and returns Unit without reading the map.
 */
package app.printer2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

import java.util.Map;

public final class MapConsumerAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public MapConsumerAction(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Map map = (Map) value;
        return ((MapConsumerAction) create(map, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies are always built with arity 2, whatever value of i the original was constructed
        // with.
        return new MapConsumerAction(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        return Unit.INSTANCE;
    }
}
