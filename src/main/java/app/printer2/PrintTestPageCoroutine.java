/*
 * Shows that a printer accepted a test page. g takes an int, a Map and a continuation, builds a
 * fresh instance for the same view model and printer name, and runs m. m writes a status line
 * naming $printerName into uiState, so the int and the Map never change the text.
 */
package app.printer2;

import java.util.Map;

import app.util.StringUtils;

public final class PrintTestPageCoroutine extends M1.j_2 implements T1.f_2 {
    public final String $printerName;
    public final KioskViewModel this$0;

    public PrintTestPageCoroutine(KioskViewModel kioskViewModel, String str, K1.c_2 continuation) {
        super(3, continuation);
        this.this$0 = kioskViewModel;
        this.$printerName = str;
    }

    @Override
    public final Object m(Object obj) {
        H1.m_2.Q(obj);
        // Each retry rebuilds the copy from a fresh getValue while uiState.h returns false. The
        // mask -268435457 is the one PrinterPermissionHandler uses for its message.
        f2.J_2 uiState = this.this$0.uiState;
        Object value;
        while (!uiState.h(value = uiState.getValue(),
                UiState.copy$default((UiState) value, null, null, 0, 0, false, false, null, null, null, null, null, null, null, null,
                null, null, null, null, null, false, false, false, false, false, null, null, null,
                StringUtils.build(new StringBuilder("Printer accepted the test page ("), this.$printerName, "). Waiting\u2026"), null, null, null,
                null, false, null, false, null, false, null, null, null, null, null, -268435457, 2047))) {
        }
        return G1.o_2.a;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        ((Number) obj).intValue();
        Map map = (Map) obj2;
        PrintTestPageCoroutine printTestPageCoroutine = new PrintTestPageCoroutine(this.this$0, this.$printerName, (K1.c_2) obj3);
        G1.o_2 unit = G1.o_2.a;
        printTestPageCoroutine.m(unit);
        return unit;
    }
}
