/*
 * Calls findPrinter on the stored IppPrinter as the body of a two-argument block and returns what
 * it finds.
 */
package app.printer2;

import app.codec.IppPrinter;

public final class DataLoadLambda extends M1.j_2 implements T1.e_2 {
    public final IppPrinter session;

    public DataLoadLambda(IppPrinter lookupSession, K1.c_2 continuation) {
        super(2, continuation);
        this.session = lookupSession;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((DataLoadLambda) k((K1.c_2) obj2, (c2.v_2) obj)).m(G1.o_2.a);
    }

    @Override
    public final K1.c_2 k(K1.c_2 continuation, Object obj) {
        // Only the printer is copied into the new instance; the scope argument is not kept.
        return new DataLoadLambda(this.session, continuation);
    }

    @Override
    public final Object m(Object obj) {
        H1.m_2.Q(obj);
        return this.session.findPrinter();
    }
}
