/*
 * Starts three jobs for a KioskViewModel from one scope object. k builds a fresh instance for the
 * same view model and stores the scope it is given. h casts its arguments, calls k, then runs m. m
 * passes ReloadAllData, ReloadOnDemand and ReloadCached, each built for the view model, to
 * c2.x_2.p.
 */
package app.printer2;

public final class StartJobsCoroutine extends M1.j_2 implements T1.e_2 {
    public Object scope;
    public final KioskViewModel this$0;

    public StartJobsCoroutine(KioskViewModel kioskViewModel, K1.c_2 continuation) {
        super(2, continuation);
        this.this$0 = kioskViewModel;
    }

    @Override
    public final K1.c_2 k(K1.c_2 continuation, Object obj) {
        StartJobsCoroutine startJobsCoroutine = new StartJobsCoroutine(this.this$0, continuation);
        startJobsCoroutine.scope = obj;
        return startJobsCoroutine;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        StartJobsCoroutine startJobsCoroutine = (StartJobsCoroutine) k((K1.c_2) obj2, (c2.v_2) obj);
        G1.o_2 unit = G1.o_2.a;
        startJobsCoroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        H1.m_2.Q(obj);
        c2.v_2 coroutineScope = (c2.v_2) this.scope;
        KioskViewModel kioskViewModel = this.this$0;
        // All three calls use the same scope and the flag value 3. m returns as soon as the third
        // call returns.
        c2.x_2.p(coroutineScope, null, new ReloadAllData(kioskViewModel, null), 3);
        c2.x_2.p(coroutineScope, null, new ReloadOnDemand(kioskViewModel, null), 3);
        c2.x_2.p(coroutineScope, null, new ReloadCached(kioskViewModel, null), 3);
        return G1.o_2.a;
    }
}
