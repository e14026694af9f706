/*
 * Serves two one-argument blocks chosen by claims: 0 requests a pair code for an owner kiosk and
 * puts the kiosk name and code into the store's UI state, while any other value writes a value
 * computed from the argument into an l.c_2.
 */
package app.printer2;

import app.api.OwnerApiClient;
import app.api.OwnerKiosk;

public final class MultiTaskLambda extends M1.j_2 implements T1.c_2 {
    public final int claims;
    public final Object itemView;
    public final Object argument;

    public MultiTaskLambda(Object obj, Object obj2, K1.c_2 continuation, int i) {
        super(1, continuation);
        this.claims = i;
        this.itemView = obj;
        this.argument = obj2;
    }

    @Override
    public final Object i(Object obj) {
        // The copy must keep the same claims value, because m casts itemView and argument by it.
        if (this.claims != 0) {
            return new MultiTaskLambda((l.c_2) this.itemView, this.argument, (K1.c_2) obj, 1).m(G1.o_2.a);
        }
        return new MultiTaskLambda((KioskStore) this.itemView, (OwnerKiosk) this.argument, (K1.c_2) obj, 0).m(G1.o_2.a);
    }

    @Override
    public final Object m(Object obj) {
        if (this.claims != 0) {
            H1.m_2.Q(obj);
            l.c_2 codec = (l.c_2) this.itemView;
            l.c_2.b(codec);
            // The value is computed after l.c_2.b has run on codec, then written to both c.e and e
            // so they hold the same value.
            Object newValue = l.c_2.a(codec, this.argument);
            codec.c.e.setValue(newValue);
            codec.e.setValue(newValue);
            return G1.o_2.a;
        }
        H1.m_2.Q(obj);
        KioskStore kioskStore = (KioskStore) this.itemView;
        OwnerApiClient ownerApiClient = kioskStore.repository;
        OwnerKiosk ownerKiosk = (OwnerKiosk) this.argument;
        // The pair code request comes before the state loop, so a failure leaves the state as it
        // was.
        String pairCode = ownerApiClient.requestPairCode(ownerKiosk.id);
        f2.J_2 mutableStateFlow = kioskStore.state;
        Object value;
        String str;
        do {
            value = mutableStateFlow.getValue();
            str = ownerKiosk.name;
        } while (!mutableStateFlow.h(value, KioskUiState.copy((KioskUiState) value, null, null, null, null, null, null, 0, null, null, null, null, false, false, false, null, null, new G1.h_2(str, pairCode), 65535)));
        return G1.o_2.a;
    }
}
