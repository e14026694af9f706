/*
 * Fetches a summary for the stored string and int through the store's repository, then writes it
 * into the store's UI state.
 */
package app.printer2;

import app.api.Summary;

public final class ResolveJobLambda extends M1.j_2 implements T1.c_2 {
    public final KioskStore store;
    public final String itemView;
    public final int repository;

    public ResolveJobLambda(KioskStore fetchManager, String str, int i, K1.c_2 continuation) {
        super(1, continuation);
        this.store = fetchManager;
        this.itemView = str;
        this.repository = i;
    }

    @Override
    public final Object i(Object obj) {
        // Binds a fresh instance to the given continuation and runs it at once.
        return new ResolveJobLambda(this.store, this.itemView, this.repository, (K1.c_2) obj).m(G1.o_2.a);
    }

    @Override
    public final Object m(Object obj) {
        H1.m_2.Q(obj);
        KioskStore kioskStore = this.store;
        // The fetch runs before the state is read, so a failing fetch leaves the state untouched.
        Summary summary = kioskStore.repository.fetchSummary(this.itemView, this.repository);
        f2.J_2 mutableStateFlow = kioskStore.state;
        Object value;
        // The copy is rebuilt from a fresh read each time h refuses it, with the same fetched
        // summary.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.h(value, KioskUiState.copy((KioskUiState) value, null, null, null, null, null, null, 0, summary, null, null, null, false, false, false, null, null, null, 130943)));
        return G1.o_2.a;
    }
}
