/*
 * Calls ChartKt.ContentCard from a two-argument callback, passing the captured modifier, color,
 * content and defaults. The changed flags get bit 0 set first, so 6 becomes 7.
 */
package app.kiosk.ui;

public final class ModifiedTextContent implements T1.e_2 {
    public final long color;
    public final S.d_2 content;
    public final int changed;
    public final int defaults;
    public final W.q_2 modifier;

    public ModifiedTextContent(W.q_2 modifier, long color, S.d_2 content, int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        K.p_2 composer = (K.p_2) composerArg;
        ((Integer) changedArg).getClass();
        int updateChangedFlags = K.b_2.y(this.changed | 1);
        int defaults = this.defaults;
        ChartKt.ContentCard(this.modifier, this.color, this.content, composer, updateChangedFlags, defaults);
        return G1.o_2.a;
    }
}
