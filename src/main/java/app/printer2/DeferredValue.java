/*
 * Holds a KioskViewModel and a kind chosen at construction; a() acts on it by kind: 0 returns
 * prefs.getServer(), 1 returns prefs.getToken(), and any other value calls resetPairing(null).
 */
package app.printer2;

public final class DeferredValue implements T1.a_2 {
    public final int kind;
    public final KioskViewModel owner;

    public DeferredValue(KioskViewModel kioskViewModel, int i) {
        this.kind = i;
        this.owner = kioskViewModel;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return this.owner.prefs.getServer();
            case 1:
                return this.owner.prefs.getToken();
            default:
                this.owner.resetPairing(null);
                return G1.o_2.a;
        }
    }
}
