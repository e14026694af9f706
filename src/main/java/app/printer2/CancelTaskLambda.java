/*
 * Calls the stored one-argument function with the stored string as the body of a two-argument
 * block.
 */
package app.printer2;

public final class CancelTaskLambda extends M1.j_2 implements T1.e_2 {
    public final T1.c_2 models;
    public final String card;

    public CancelTaskLambda(T1.c_2 function1, String str, K1.c_2 continuation) {
        super(2, continuation);
        this.models = function1;
        this.card = str;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((CancelTaskLambda) k((K1.c_2) obj2, (c2.v_2) obj)).m(G1.o_2.a);
    }

    @Override
    public final K1.c_2 k(K1.c_2 continuation, Object obj) {
        // The copy keeps the function and the string but not the scope argument.
        return new CancelTaskLambda(this.models, this.card, continuation);
    }

    @Override
    public final Object m(Object obj) {
        H1.m_2.Q(obj);
        this.models.i(this.card);
        // The function's result is discarded; G1.o_2.a is returned in its place.
        return G1.o_2.a;
    }
}
