/*
 * Suspend block that takes a Map argument and returns G1.o_2.a without reading the map.
 */
package app.printer2;

import java.util.Map;

public final class MapConsumerAction extends M1.j_2 implements T1.e_2 {

    public MapConsumerAction(int i, K1.c_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Object h(Object value, Object continuation) {
        Map map = (Map) value;
        return ((MapConsumerAction) k((K1.c_2) continuation, map)).m(G1.o_2.a);
    }

    @Override
    public final K1.c_2 k(K1.c_2 continuation, Object value) {
        // Copies are always built with arity 2, whatever value of i the original was constructed
        // with.
        return new MapConsumerAction(2, continuation);
    }

    @Override
    public final Object m(Object $result) {
        H1.m_2.Q($result);
        return G1.o_2.a;
    }
}
