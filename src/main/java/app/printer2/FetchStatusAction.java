/*
 * Runs a two-argument suspend block that calls the view model's printerManager.listPrinters and
 * returns that call's result as the block's result.
 */
package app.printer2;

public final class FetchStatusAction extends M1.j_2 implements T1.e_2 {
    public final KioskViewModel this$0;

    public FetchStatusAction(KioskViewModel kioskViewModel, K1.c_2 continuation) {
        super(2, continuation);
        this.this$0 = kioskViewModel;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        c2.v_2 coroutineScope = (c2.v_2) scope;
        // h never reuses this instance: k builds a fresh copy bound to the given continuation, and
        // that copy's m runs the body.
        return ((FetchStatusAction) k((K1.c_2) continuation, coroutineScope)).m(G1.o_2.a);
    }

    @Override
    public final K1.c_2 k(K1.c_2 continuation, Object value) {
        return new FetchStatusAction(this.this$0, continuation);
    }

    @Override
    public final Object m(Object $result) {
        H1.m_2.Q($result);
        return this.this$0.printerManager.listPrinters();
    }
}
