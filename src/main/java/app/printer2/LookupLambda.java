/*
 * Runs KioskViewModel.lookup with the stored view model, string and int as the body of a
 * two-argument block.
 */
package app.printer2;

public final class LookupLambda extends M1.j_2 implements T1.e_2 {
    public final KioskViewModel appId;
    public final String text;
    public final int repository;

    public LookupLambda(KioskViewModel dataManager, String str, int i, K1.c_2 continuation) {
        super(2, continuation);
        this.appId = dataManager;
        this.text = str;
        this.repository = i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((LookupLambda) k((K1.c_2) obj2, (c2.v_2) obj)).m(G1.o_2.a);
    }

    @Override
    public final K1.c_2 k(K1.c_2 continuation, Object obj) {
        // The copy keeps the view model, text and int but drops the scope argument, so every run
        // of it looks up the same key.
        String str = this.text;
        int i = this.repository;
        return new LookupLambda(this.appId, str, i, continuation);
    }

    @Override
    public final Object m(Object obj) {
        H1.m_2.Q(obj);
        String str = this.text;
        int i = this.repository;
        // lookup's result is returned unchanged as the block's value.
        return KioskViewModel.lookup(this.appId, str, i);
    }
}
