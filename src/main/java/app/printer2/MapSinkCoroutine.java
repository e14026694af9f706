/*
 * Accepts a Map and ignores its contents. k always passes 2 to the superclass, whatever value the
 * constructor was first given. h calls k and then m, and m only runs H1.m_2.Q on its argument
 * before returning G1.o_2.a.
 */
package app.printer2;

import java.util.Map;

public final class MapSinkCoroutine extends M1.j_2 implements T1.e_2 {
    public MapSinkCoroutine(int i, K1.c_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final K1.c_2 k(K1.c_2 continuation, Object obj) {
        return new MapSinkCoroutine(2, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        MapSinkCoroutine mapSinkCoroutine = (MapSinkCoroutine) k((K1.c_2) obj2, (Map) obj);
        G1.o_2 unit = G1.o_2.a;
        mapSinkCoroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        H1.m_2.Q(obj);
        return G1.o_2.a;
    }
}
