/*
 * Runs the stored no-argument function for its effect and discards its result, returning G1.o_2.a
 * instead.
 */
package app.printer2;

public final class ClearCacheLambda extends M1.j_2 implements T1.e_2 {
    public final T1.a_2 cache;

    public ClearCacheLambda(T1.a_2 function0, K1.c_2 continuation) {
        super(2, continuation);
        this.cache = function0;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((ClearCacheLambda) k((K1.c_2) obj2, (c2.v_2) obj)).m(G1.o_2.a);
    }

    @Override
    public final K1.c_2 k(K1.c_2 continuation, Object obj) {
        // The same function goes to each new instance, so every run calls that one function.
        return new ClearCacheLambda(this.cache, continuation);
    }

    @Override
    public final Object m(Object obj) {
        H1.m_2.Q(obj);
        this.cache.a();
        return G1.o_2.a;
    }
}
