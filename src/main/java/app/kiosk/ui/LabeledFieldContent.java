/*
 * Stores the arguments of one row-style composable call so it can be replayed as a two-argument
 * lambda that takes a composer and flags. Variant 0 replays KioskScreens.MenuItem. Any other
 * variant replays PrinterHelpersKt.PrinterRow, passing the same captured icon, label, hint,
 * enabled flag, click callback and default mask. The constructor used decides the variant, so the
 * caller picks the target by which parameter order it calls.
 */
package app.kiosk.ui;

import app.printer3.PrinterHelpersKt;

public final class LabeledFieldContent implements functions.Function2 {
    public final boolean $enabled;
    public final functions.Function0<core.Unit> $onClick;
    public final vector.ImageVector $icon;
    public final String $label;
    public final String $hint;
    public final int $$changed;
    public final int $$default;
    // 0: menu item, otherwise: printer row
    public final int variant;

    /**
     * Taking enabled before onClick selects variant 0 (MenuItem).
     */
    public LabeledFieldContent(vector.ImageVector icon, String label, String hint, boolean enabled, functions.Function0<core.Unit> onClick, int changed, int defaults) {
        this.variant = 0;
        this.$icon = icon;
        this.$label = label;
        this.$hint = hint;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * Taking onClick before enabled selects variant 1 (PrinterRow). The two signatures differ only
     * in that order, so they can coexist.
     */
    public LabeledFieldContent(vector.ImageVector icon, String label, String hint, functions.Function0<core.Unit> onClick, boolean enabled, int changed, int defaults) {
        this.variant = 1;
        this.$icon = icon;
        this.$label = label;
        this.$hint = hint;
        this.$onClick = onClick;
        this.$enabled = enabled;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Both branches make the same call. The choice between MenuItem and PrinterRow happens
        // inside invoke(Composer, int).
        switch (this.variant) {
            case 0:
                invoke((runtime.Composer) obj, ((Number) obj2).intValue());
                break;
            default:
                invoke((runtime.Composer) obj, ((Number) obj2).intValue());
                break;
        }
        return core.Unit.INSTANCE;
    }

    /**
     * The incoming flags i are never used. Only the stored $$changed and $$default reach the
     * target.
     */
    public final void invoke(runtime.Composer composer, int i) {
        switch (this.variant) {
            case 0:
                vector.ImageVector icon = this.$icon;
                String label = this.$label;
                String hint = this.$hint;
                boolean enabled = this.$enabled;
                functions.Function0<core.Unit> onClick = this.$onClick;
                // Bit 0 is set before the flags are updated. For example, a stored value of 4
                // becomes 5, and 5 stays 5.
                int changedFlags = runtime.ComposerKt.updateChangedFlags(this.$$changed | 1);
                // MenuItem takes the flags and composer first and the captured values after them.
                KioskScreens.MenuItem(changedFlags, this.$$default, composer, onClick, icon, label, hint, enabled);
                break;
            default:
                String label2 = this.$label;
                functions.Function0<core.Unit> onClick2 = this.$onClick;
                boolean enabled2 = this.$enabled;
                String hint2 = this.$hint;
                vector.ImageVector icon2 = this.$icon;
                int changedFlags2 = runtime.ComposerKt.updateChangedFlags(this.$$changed | 1);
                // PrinterRow receives arguments in the same order as MenuItem, so both targets see
                // the same values.
                PrinterHelpersKt.PrinterRow(changedFlags2, this.$$default, composer, onClick2, icon2, label2, hint2, enabled2);
                break;
        }
    }
}
