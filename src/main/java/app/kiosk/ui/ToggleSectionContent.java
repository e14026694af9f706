/*
 * Draws one highlight line from a stored enabled flag and modifier by passing both to
 * ChartKt.highlightLine with flags from K.b_2.y(1).
 */
package app.kiosk.ui;

public final class ToggleSectionContent implements T1.e_2 {
    public final boolean enabled;
    public final W.q_2 modifier;

    public ToggleSectionContent(boolean enabled, W.q_2 modifier, int i) {
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        K.p_2 composer = (K.p_2) obj;
        ((Integer) obj2).getClass();

        // The incoming Integer is only type-checked; the flags are recomputed from a constant each
        // call.
        int flags = K.b_2.y(1);
        ChartKt.highlightLine(this.enabled, this.modifier, composer, flags);

        return G1.o_2.a;
    }
}
