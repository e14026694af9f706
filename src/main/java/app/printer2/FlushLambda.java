/*
 * Runs the stored no-argument function as the body of a two-argument block and returns G1.o_2.a,
 * not its result.
 */
package app.printer2;

public final class FlushLambda extends M1.j_2 implements T1.e_2 {
    public final T1.a_2 cache;

    public FlushLambda(T1.a_2 function0, K1.c_2 continuation) {
        super(2, continuation);
        this.cache = function0;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((FlushLambda) k((K1.c_2) obj2, (c2.v_2) obj)).m(G1.o_2.a);
    }

    @Override
    public final K1.c_2 k(K1.c_2 continuation, Object obj) {
        return new FlushLambda(this.cache, continuation);
    }

    @Override
    public final Object m(Object obj) {
        H1.m_2.Q(obj);
        this.cache.a();
        return G1.o_2.a;
    }
}
