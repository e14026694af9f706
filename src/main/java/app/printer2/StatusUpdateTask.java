/*
 * A no-argument task whose int field picks one of two actions on a KioskStore: fetching a summary
 * for the text, or writing the text into the UI state and then refreshing.
 */
package app.printer2;

public final class StatusUpdateTask implements T1.a_2 {
    public final int repository;
    public final KioskStore appId;
    public final String text;

    public StatusUpdateTask(KioskStore fetchManager, String str, int i) {
        this.repository = i;
        this.appId = fetchManager;
        this.text = str;
    }

    @Override
    public final Object a() {
        switch (this.repository) {
            case 0:
                // Case 0 always passes 7 as the second fetchSummary argument, whatever the store
                // holds.
                return this.appId.repository.fetchSummary(this.text, 7);
            default:
                KioskStore kioskStore = this.appId;
                kioskStore.getClass();
                String str = this.text;
                U1.j_2.e(str, "f");
                f2.J_2 mutableStateFlow;
                Object value;
                KioskUiState kioskUiState;
                // The copy is rebuilt from a fresh getValue on every pass until h accepts it, so
                // it always starts from the value just read.
                do {
                    mutableStateFlow = kioskStore.state;
                    value = mutableStateFlow.getValue();
                    kioskUiState = (KioskUiState) value;
                } while (!mutableStateFlow.h(value, KioskUiState.copy(kioskUiState, null, null, null, null, null, null, 0, null, H1.u_2.d, str, null, false, false, false, null, null, null, 129279)));
                // The refresh starts only after the update loop has ended.
                kioskStore.refreshData(true);
                return G1.o_2.a;
        }
    }
}
