/*
 * Provides two three-argument suspend callbacks chosen by kind: kind 0 takes a flow collector and
 * a throwable, and kind 1 takes a press scope and a packed position. Each invoke builds a fresh
 * instance bound to the given continuation and runs its body at once with Unit. The body only
 * rethrows a failed result before returning Unit.
 */
package app.kiosk.ui;

import androidx.compose.foundation.gestures.PressGestureScope;
import androidx.compose.ui.geometry.Offset;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;

    /**
     * Callers pass arity 3, matching the three arguments of invoke.
     */
    public SuspendAction(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object arg, Object cont) {
        switch (this.kind) {
            case 0:
                FlowCollector flowCollector = (FlowCollector) receiver;
                Throwable error = (Throwable) arg;
                Continuation continuation = (Continuation) cont;
                SuspendAction action = new SuspendAction(3, continuation, 0);
                Unit unit = Unit.INSTANCE;
                // Unit is not a failure result, so throwOnFailure passes and Unit comes straight
                // back without suspending.
                action.invokeSuspend(unit);
                return unit;
            default:
                PressGestureScope pressScope = (PressGestureScope) receiver;
                long position = ((Offset) arg).getPackedValue();
                Continuation continuation2 = (Continuation) cont;
                SuspendAction action2 = new SuspendAction(3, continuation2, 1);
                Unit unit2 = Unit.INSTANCE;
                action2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                ResultKt.throwOnFailure(result);
                break;
            default:
                ResultKt.throwOnFailure(result);
                break;
        }
        return Unit.INSTANCE;
    }
}
