/*
 * Probes a raw-socket printer built from the stored string and returns the probe's result as the
 * value of a two-argument block.
 */
package app.printer2;

import app.kiosk.RawSocketPrinter;

public final class FetchLambda extends M1.j_2 implements T1.e_2 {
    public final String code;

    public FetchLambda(String str, K1.c_2 continuation) {
        super(2, continuation);
        this.code = str;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((FetchLambda) k((K1.c_2) obj2, (c2.v_2) obj)).m(G1.o_2.a);
    }

    @Override
    public final K1.c_2 k(K1.c_2 continuation, Object obj) {
        return new FetchLambda(this.code, continuation);
    }

    @Override
    public final Object m(Object obj) {
        H1.m_2.Q(obj);
        // A new RawSocketPrinter is built on every run, so no printer object is shared between
        // runs.
        return new RawSocketPrinter(this.code).probe();
    }
}
