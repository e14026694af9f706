/*
 * Probes a raw-socket printer built from the stored string and returns the probe's result as the
 * value of a two-argument block.
 */
package app.printer2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

import app.kiosk.RawSocketPrinter;

public final class FetchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String code;

    public FetchLambda(String str, Continuation continuation) {
        super(2, continuation);
        this.code = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchLambda(this.code, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A new RawSocketPrinter is built on every run, so no printer object is shared between
        // runs.
        return new RawSocketPrinter(this.code).getPrinterInfo();
    }
}
