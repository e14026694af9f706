/*
 * Carries a printer URL and slot to KioskViewModel.openTarget. invoke casts the scope without
 * storing it, builds a fresh instance through create, and runs invokeSuspend, which returns
 * whatever openTarget gives for this view model, URL and slot.
 */
package app.printer2;

import kiosk.KioskViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PrinterLookupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $pageCount;
    public final String $printerName;
    public final KioskViewModel this$0;

    public PrinterLookupCoroutine(KioskViewModel kioskViewModel, String str, int i, Continuation continuation) {
        super(2, continuation);
        this.this$0 = kioskViewModel;
        this.$printerName = str;
        this.$pageCount = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PrinterLookupCoroutine(this.this$0, this.$printerName, this.$pageCount, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrinterLookupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return this.this$0.openTarget$kiosk(this.$printerName, this.$pageCount);
    }
}
