/*
 * Deletes the account on the owner API, then clears the stored session and shop id and puts a new
 * Welcome-phase state into the store's UI state.
 */
package app.printer2;

import app.api.OwnerApiClient;
import app.api.SecurePrefs;

public final class DeleteAccountAction extends M1.j_2 implements T1.c_2 {
    public final KioskStore state;

    public DeleteAccountAction(KioskStore fetchManager, K1.c_2 continuation) {
        super(1, continuation);
        this.state = fetchManager;
    }

    @Override
    public final Object i(Object obj) {
        // Binds a fresh instance to the given continuation and runs its body at once.
        return new DeleteAccountAction(this.state, (K1.c_2) obj).m(G1.o_2.a);
    }

    @Override
    public final Object m(Object obj) {
        H1.m_2.Q(obj);
        OwnerApiClient ownerApiClient = this.state.repository;
        ownerApiClient.getClass();
        // The delete request runs first and nothing catches it, so if it throws, the session and
        // shop id stay stored and the screen does not change.
        OwnerApiClient.request(ownerApiClient, "DELETE", "/api/account", null, 12);
        SecurePrefs securePrefs = this.state.store;
        securePrefs.setSession(null);
        securePrefs.setShopId(null);
        // A whole new state is built rather than a copy, so no field of the old state carries
        // over.
        KioskUiState kioskUiState = new KioskUiState(ScreenPhase.Welcome, null, 98302);
        f2.J_2 mutableStateFlow = this.state.state;
        mutableStateFlow.getClass();
        mutableStateFlow.i(null, kioskUiState);
        return G1.o_2.a;
    }
}
