/*
 * Carries a printer name and page count to KioskViewModel.openPrinter. h casts the scope without
 * storing it, builds a fresh instance through k, and runs m. m returns whatever openPrinter gives
 * for this view model, name and count.
 */
package app.printer2;

public final class PrinterLookupCoroutine extends M1.j_2 implements T1.e_2 {
    public final int $pageCount;
    public final String $printerName;
    public final KioskViewModel this$0;

    public PrinterLookupCoroutine(KioskViewModel kioskViewModel, String str, int i, K1.c_2 continuation) {
        super(2, continuation);
        this.this$0 = kioskViewModel;
        this.$printerName = str;
        this.$pageCount = i;
    }

    @Override
    public final K1.c_2 k(K1.c_2 continuation, Object obj) {
        return new PrinterLookupCoroutine(this.this$0, this.$printerName, this.$pageCount, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((PrinterLookupCoroutine) k((K1.c_2) obj2, (c2.v_2) obj)).m(G1.o_2.a);
    }

    @Override
    public final Object m(Object obj) {
        H1.m_2.Q(obj);
        return KioskViewModel.openPrinter(this.this$0, this.$printerName, this.$pageCount);
    }
}
