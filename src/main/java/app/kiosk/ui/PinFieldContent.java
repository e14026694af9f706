/*
 * Stores the arguments of one KioskScreens.SwitchRow call and replays them whenever it is invoked
 * as a two-argument lambda with a composer and flags.
 */
package app.kiosk.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PinFieldContent implements Function2 {
    public final boolean $enabled;
    public final boolean $masked;
    public final String $value;
    public final String $hint;
    public final Function1 $onValueChange;
    public final int $$changed;
    public final int $$default;

    public PinFieldContent(String value, boolean masked, String hint, boolean enabled, Function1 onValueChange, int changed, int defaults) {
        this.$value = value;
        this.$masked = masked;
        this.$hint = hint;
        this.$enabled = enabled;
        this.$onValueChange = onValueChange;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The incoming flags i are ignored. The stored $$changed gets bit 0 set (6 becomes 7), and
     * $$default is passed through unchanged.
     */
    public final void invoke(Composer composer, int i) {
        String value = this.$value;
        boolean masked = this.$masked;
        String hint = this.$hint;
        boolean enabled = this.$enabled;
        Function1 onValueChange = this.$onValueChange;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // Values are passed in SwitchRow's order: value, masked, hint, enabled and the change
        // callback, followed by the composer and the two flag words.
        KioskScreens.SwitchRow(value, masked, hint, enabled, onValueChange, composer, changedFlags, this.$$default);
    }
}
