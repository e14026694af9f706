/*
 * Calls findPrinter on the stored IPP client as the body of a two-argument block and returns what
 * it finds.
 */
package app.printer2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;


public final class DataLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final app.codec.IppConnection session;

    public DataLoadLambda(app.codec.IppConnection lookupSession, Continuation continuation) {
        super(2, continuation);
        this.session = lookupSession;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DataLoadLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the printer is copied into the new instance; the scope argument is not kept.
        return new DataLoadLambda(this.session, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return this.session.findPrinter();
    }
}
