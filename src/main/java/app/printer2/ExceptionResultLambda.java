/*
 * Runs Diagnosis.find on the stored printer URL and exception (with no login) as the body of a
 * two-argument block, and returns its value or null when the call fails.
 */
package app.printer2;

import app.kiosk.Diagnosis;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ExceptionResultLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object cache;
    public final String connection;
    public final Exception model;

    public ExceptionResultLambda(String str, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.connection = str;
        this.model = exc;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a copy through create with the scope and continuation, then runs that copy's body
        // once.
        return ((ExceptionResultLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ExceptionResultLambda clientFactory = new ExceptionResultLambda(this.connection, this.model, continuation);
        // Keeps the scope argument so invokeSuspend can read it back as coroutineScope.
        clientFactory.cache = obj;
        return clientFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.cache;
        String str = this.connection;
        Exception exc = this.model;
        Object obj2;
        try {
            obj2 = Diagnosis.find(str, null, exc);
        } catch (Throwable e) {
            // Any throw, an Error included, is caught and wrapped as a Result failure, so it never escapes
            // invokeSuspend.
            obj2 = ResultKt.createFailure(e);
        }
        // A failed call yields null instead of the failure.
        if (obj2 instanceof Result.Failure) {
            obj2 = null;
        }
        return obj2;
    }
}
