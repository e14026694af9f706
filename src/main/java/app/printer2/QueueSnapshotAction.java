/*
 * Returns the view model's printer list from printerManager.listPrinters when run as a suspend
 * block; the owning view model is the only state it keeps.
 */
package app.printer2;

public final class QueueSnapshotAction extends M1.j_2 implements T1.e_2 {
    
    public final KioskViewModel owner;

    public QueueSnapshotAction(KioskViewModel owner, K1.c_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        c2.v_2 coroutineScope = (c2.v_2) scope;
        return ((QueueSnapshotAction) k((K1.c_2) continuation, coroutineScope)).m(G1.o_2.a);
    }

    @Override
    public final K1.c_2 k(K1.c_2 continuation, Object value) {
        // Each run gets its own instance tied to the supplied continuation, while every copy
        // shares the same owner.
        return new QueueSnapshotAction(this.owner, continuation);
    }

    @Override
    public final Object m(Object result) {
        H1.m_2.Q(result);
        return this.owner.printerManager.listPrinters();
    }
}
