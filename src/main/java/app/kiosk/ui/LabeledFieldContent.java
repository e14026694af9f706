/*
 * Stores the arguments of one row-style composable call so it can be replayed as a two-argument
 * lambda that takes a composer and flags. Variant 0 replays KioskScreens.MenuItem. Any other
 * variant replays SetupPartsKt.roleRow (a start page role row), passing the same captured icon,
 * label, hint, enabled flag, click callback and default mask. The constructor used decides the
 * variant, so the caller picks the target by which parameter order it calls.
 */
package app.kiosk.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledFieldContent implements Function2 {
    public final boolean $enabled;
    public final Function0<Unit> $onClick;
    public final ImageVector $icon;
    public final String $label;
    public final String $hint;
    public final int $$changed;
    public final int $$default;
    // 0: menu item, otherwise: role row
    public final int variant;

    /**
     * Taking enabled before onClick selects variant 0 (MenuItem).
     */
    public LabeledFieldContent(ImageVector icon, String label, String hint, boolean enabled, Function0<Unit> onClick, int changed, int defaults) {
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
     * Taking onClick before enabled selects variant 1 (roleRow). The two signatures differ only
     * in that order, so they can coexist.
     */
    public LabeledFieldContent(ImageVector icon, String label, String hint, Function0<Unit> onClick, boolean enabled, int changed, int defaults) {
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
        // Both branches make the same call. The choice between MenuItem and roleRow happens
        // inside invoke(Composer, int).
        switch (this.variant) {
            case 0:
                invoke((Composer) obj, ((Number) obj2).intValue());
                break;
            default:
                invoke((Composer) obj, ((Number) obj2).intValue());
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The incoming flags i are never used. Only the stored $$changed and $$default reach the
     * target.
     */
    public final void invoke(Composer composer, int i) {
        switch (this.variant) {
            case 0:
                ImageVector icon = this.$icon;
                String label = this.$label;
                String hint = this.$hint;
                boolean enabled = this.$enabled;
                Function0<Unit> onClick = this.$onClick;
                // Bit 0 is set before the flags are updated. For example, a stored value of 4
                // becomes 5, and 5 stays 5.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // MenuItem takes the captured values first and the composer and flags after them.
                KioskScreens.MenuItem(onClick, icon, label, hint, enabled, composer, changedFlags, this.$$default);
                break;
            default:
                String label2 = this.$label;
                Function0<Unit> onClick2 = this.$onClick;
                boolean enabled2 = this.$enabled;
                String hint2 = this.$hint;
                ImageVector icon2 = this.$icon;
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // roleRow receives arguments in the same order as MenuItem, so both targets see
                // the same values.
                SetupPartsKt.roleRow(onClick2, icon2, label2, hint2, enabled2, composer, changedFlags2, this.$$default);
                break;
        }
    }
}
