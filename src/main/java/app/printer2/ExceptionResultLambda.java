/*
 * Runs a.a_2.s on the stored string and exception as the body of a two-argument block, and returns
 * its value or null when the call fails.
 */
package app.printer2;

public final class ExceptionResultLambda extends M1.j_2 implements T1.e_2 {
    public Object cache;
    public final String connection;
    public final Exception model;

    public ExceptionResultLambda(String str, Exception exc, K1.c_2 continuation) {
        super(2, continuation);
        this.connection = str;
        this.model = exc;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Builds a copy through k with the scope and continuation, then runs that copy's body
        // once.
        return ((ExceptionResultLambda) k((K1.c_2) obj2, (c2.v_2) obj)).m(G1.o_2.a);
    }

    @Override
    public final K1.c_2 k(K1.c_2 continuation, Object obj) {
        ExceptionResultLambda clientFactory = new ExceptionResultLambda(this.connection, this.model, continuation);
        // Keeps the scope argument so m can read it back as coroutineScope.
        clientFactory.cache = obj;
        return clientFactory;
    }

    @Override
    public final Object m(Object obj) {
        H1.m_2.Q(obj);
        c2.v_2 coroutineScope = (c2.v_2) this.cache;
        String str = this.connection;
        Exception exc = this.model;
        Object obj2;
        try {
            obj2 = a.a_2.s(str, exc);
        } catch (Throwable e) {
            // Any throw, an Error included, is caught and handed to H1.m_2.r, so it never escapes
            // m.
            obj2 = H1.m_2.r(e);
        }
        // A failed call yields null instead of the failure.
        if (obj2 instanceof G1.j_2) {
            obj2 = null;
        }
        return obj2;
    }
}
