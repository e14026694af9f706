/*
 * Calls the stored no-argument function as the body of a two-argument block, ignoring what it
 * returns.
 */
package app.printer2;

public final class ClearSessionLambda extends M1.j_2 implements T1.e_2 {
    public final T1.a_2 cache;

    public ClearSessionLambda(T1.a_2 function0, K1.c_2 continuation) {
        super(2, continuation);
        this.cache = function0;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((ClearSessionLambda) k((K1.c_2) obj2, (c2.v_2) obj)).m(G1.o_2.a);
    }

    @Override
    public final K1.c_2 k(K1.c_2 continuation, Object obj) {
        // Only the function passes to the new instance; the scope argument is dropped.
        return new ClearSessionLambda(this.cache, continuation);
    }

    @Override
    public final Object m(Object obj) {
        H1.m_2.Q(obj);
        this.cache.a();
        return G1.o_2.a;
    }
}
