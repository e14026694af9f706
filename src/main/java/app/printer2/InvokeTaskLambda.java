/*
 * Runs the stored no-argument function as the body of a two-argument block and returns whatever it
 * gives.
 */
package app.printer2;

public final class InvokeTaskLambda extends M1.j_2 implements T1.e_2 {
    public final T1.a_2 models;

    public InvokeTaskLambda(T1.a_2 function0, K1.c_2 continuation) {
        super(2, continuation);
        this.models = function0;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((InvokeTaskLambda) k((K1.c_2) obj2, (c2.v_2) obj)).m(G1.o_2.a);
    }

    @Override
    public final K1.c_2 k(K1.c_2 continuation, Object obj) {
        // The scope argument is dropped; only the function carries over to the new instance.
        return new InvokeTaskLambda(this.models, continuation);
    }

    @Override
    public final Object m(Object obj) {
        H1.m_2.Q(obj);
        return this.models.a();
    }
}
