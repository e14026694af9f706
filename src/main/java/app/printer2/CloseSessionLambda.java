/*
 * Closes the stored session through the store's cache when one is present.
 */
package app.printer2;

import app.api.Session;

public final class CloseSessionLambda extends M1.j_2 implements T1.e_2 {
    public final Session repository;
    public final KioskStore store;

    public CloseSessionLambda(Session session, KioskStore fetchManager, K1.c_2 continuation) {
        super(2, continuation);
        this.repository = session;
        this.store = fetchManager;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((CloseSessionLambda) k((K1.c_2) obj2, (c2.v_2) obj)).m(G1.o_2.a);
    }

    @Override
    public final K1.c_2 k(K1.c_2 continuation, Object obj) {
        // The copy keeps the session and store but not the scope argument.
        return new CloseSessionLambda(this.repository, this.store, continuation);
    }

    @Override
    public final Object m(Object obj) {
        H1.m_2.Q(obj);
        Session session = this.repository;
        // A null session is allowed and skips the close, so callers may pass null.
        if (session != null) {
            this.store.cache.close(session);
        }
        return G1.o_2.a;
    }
}
