/*
 * Holds a KioskViewModel and a kind chosen at construction; a() acts on it by kind: 0 returns
 * prefs.getServer(), 1 returns prefs.getToken(), and any other value calls unpair(null).
 */
package app.printer2;

import kiosk.KioskViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredValue implements Function0<Object> {
    public final int kind;
    public final KioskViewModel owner;

    public DeferredValue(KioskViewModel kioskViewModel, int i) {
        this.kind = i;
        this.owner = kioskViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.prefs.getServer();
            case 1:
                return this.owner.prefs.getToken();
            default:
                this.owner.unpair(null);
                return Unit.INSTANCE;
        }
    }
}
