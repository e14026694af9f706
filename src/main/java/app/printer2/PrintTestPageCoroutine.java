/*
 * Shows that a printer accepted a test page. invoke takes an int, a Map and a continuation, builds
 * a fresh instance for the same view model and printer name, and runs invokeSuspend, which writes a status line
 * naming $printerName into uiState, so the int and the Map never change the text.
 */
package app.printer2;

import java.util.Map;

import kiosk.KioskViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PrintTestPageCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final String $printerName;
    public final KioskViewModel this$0;

    public PrintTestPageCoroutine(KioskViewModel kioskViewModel, String str, Continuation continuation) {
        super(3, continuation);
        this.this$0 = kioskViewModel;
        this.$printerName = str;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Each retry rebuilds the copy from a fresh getValue while compareAndSet returns false. The
        // mask -268435457 is the one PrinterPermissionHandler uses for its message.
        MutableStateFlow uiState = this.this$0.uiState;
        Object value;
        while (!uiState.compareAndSet(value = uiState.getValue(),
                UiState.copy((UiState) value, null, null, 0, 0, false, false, null, null, null, null, null, null, null, null,
                null, null, null, null, null, false, false, false, false, false, null, null, null,
                "Printer accepted the test page (" + this.$printerName + "). Waiting\u2026", null, null, null,
                null, false, null, false, null, false, null, null, null, null, null, -268435457, 2047))) {
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((Number) obj).intValue();
        Map map = (Map) obj2;
        PrintTestPageCoroutine printTestPageCoroutine = new PrintTestPageCoroutine(this.this$0, this.$printerName, (Continuation) obj3);
        Unit unit = Unit.INSTANCE;
        printTestPageCoroutine.invokeSuspend(unit);
        return unit;
    }
}
