/*
 * Draws content from a two-argument callback in one of two ways chosen by kind. Kind 0 casts
 * content to G.t1_2 and passes it to G.S0_2.f. Any other kind casts content to Shop and shows its
 * name through G.P1_2.b.
 */
package app.kiosk.ui;

import app.api.Shop;

public final class ComposableSlot implements T1.e_2 {
    public final Object content;
    public final int kind;

    public ComposableSlot(int kind, Object content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                K.p_2 composer = (K.p_2) composerArg;
                // When the low two bits of changedArg equal 2 (2 or 6, since 6 & 3 == 2) and
                // composer.B() is true, only composer.R() runs. Values such as 1 or 3 always draw.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    G.S0_2.f((G.t1_2) this.content, null, null, composer, 6);
                }
                return G1.o_2.a;
            default:
                K.p_2 textComposer = (K.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && textComposer.B()) {
                    textComposer.R();
                } else {
                    G.P1_2.b(((Shop) this.content).name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textComposer, 0, 0, 131070);
                }
                return G1.o_2.a;
        }
    }
}
