/*
 * Calls a composable again with captured arguments from a two-argument callback. Kind 0 calls
 * ChartKt.TitledSection with value cast to W.n_2, and any other kind calls KioskScreens.SettingRow
 * with value cast to String. Both set bit 0 of the captured changed flags and pass the captured
 * defaults unchanged.
 */
package app.kiosk.ui;

public final class ItemHeaderContent implements T1.e_2 {
    public final int kind;
    public final int $$changed;
    public final int $$default;
    public final S.d_2 $content;
    public final String $label;
    public final Object $value;

    public ItemHeaderContent(String label, Object value, S.d_2 content, int changed, int defaults, int kind) {
        this.kind = kind;
        this.$label = label;
        this.$value = value;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        // value must have the type that kind expects; a non-null value of the other type makes the
        // cast throw ClassCastException.
        switch (this.kind) {
            case 0:
                K.p_2 composer = (K.p_2) composerArg;
                ((Integer) changedArg).getClass();
                int sectionFlags = K.b_2.y(this.$$changed | 1);
                int sectionDefaults = this.$$default;
                ChartKt.TitledSection(this.$label, (W.n_2) this.$value, this.$content, composer, sectionFlags, sectionDefaults);
                return G1.o_2.a;
            default:
                K.p_2 rowComposer = (K.p_2) composerArg;
                ((Integer) changedArg).getClass();
                int rowFlags = K.b_2.y(this.$$changed | 1);
                int rowDefaults = this.$$default;
                KioskScreens.SettingRow(this.$label, (String) this.$value, this.$content, rowComposer, rowFlags, rowDefaults);
                return G1.o_2.a;
        }
    }
}
