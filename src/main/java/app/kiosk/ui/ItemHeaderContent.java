/*
 * Calls a composable again with captured arguments from a two-argument callback. Kind 0 calls
 * ChartKt.TitledSection with value cast to Modifier, and any other kind calls KioskScreens.SettingRow
 * with value cast to String. Both set bit 0 of the captured changed flags and pass the captured
 * defaults unchanged.
 */
package app.kiosk.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemHeaderContent implements Function2 {
    public final int kind;
    public final int $$changed;
    public final int $$default;
    public final ComposableLambda $content;
    public final String $label;
    public final Object $value;

    public ItemHeaderContent(String label, Object value, ComposableLambda content, int changed, int defaults, int kind) {
        this.kind = kind;
        this.$label = label;
        this.$value = value;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // value must have the type that kind expects; a non-null value of the other type makes the
        // cast throw ClassCastException.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int sectionFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                int sectionDefaults = this.$$default;
                ChartKt.TitledSection(this.$label, (Modifier) this.$value, (Function2) this.$content, composer, sectionFlags, sectionDefaults);
                return Unit.INSTANCE;
            default:
                Composer rowComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int rowFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                int rowDefaults = this.$$default;
                KioskScreens.SettingRow(this.$label, (String) this.$value, (Function2) this.$content, rowComposer, rowFlags, rowDefaults);
                return Unit.INSTANCE;
        }
    }
}
