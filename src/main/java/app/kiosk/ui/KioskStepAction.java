/*
 * Draws a spacer whose size is the captured step, from a two-argument callback: kind 0 calls
 * ChartKt.horizontalSpacer and every other kind calls ChartKt.verticalSpacer, both with flags from
 * K.b_2.y(7).
 */
package app.kiosk.ui;

public final class KioskStepAction implements T1.e_2 {
    public final int kind;
    public final int step;

    public KioskStepAction(int step, int unused, int kind) {
        this.kind = kind;
        this.step = step;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        int kind = this.kind;
        K.p_2 composer = (K.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // Only 0 is matched here, so any other kind, negative values included, takes the vertical
        // branch.
        switch (kind) {
            case 0:
                int horizontalFlags = K.b_2.y(7);
                ChartKt.horizontalSpacer(this.step, composer, horizontalFlags);
                return G1.o_2.a;
            default:
                int verticalFlags = K.b_2.y(7);
                ChartKt.verticalSpacer(this.step, composer, verticalFlags);
                return G1.o_2.a;
        }
    }
}
