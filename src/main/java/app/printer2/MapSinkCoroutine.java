/*
 * Accepts a Map and ignores its contents. create always passes 2 to the superclass, whatever
 * value the constructor was first given. invoke calls create and then invokeSuspend, which only runs
 * throwOnFailure on its argument before returning Unit.
 */
package app.printer2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

import java.util.Map;

public final class MapSinkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public MapSinkCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MapSinkCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MapSinkCoroutine mapSinkCoroutine = (MapSinkCoroutine) create((Map) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mapSinkCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
