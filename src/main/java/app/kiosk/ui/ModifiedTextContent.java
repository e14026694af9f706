/*
 * Calls ChartKt.ContentCard from a two-argument callback, passing the captured modifier, color,
 * content and defaults. The changed flags get bit 0 set first, so 6 becomes 7.
 */
package app.kiosk.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ModifiedTextContent implements Function2 {
    public final long color;
    public final Function3 content;
    public final int changed;
    public final int defaults;
    public final Modifier modifier;

    public ModifiedTextContent(Modifier modifier, long color, Function3 content, int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int defaults = this.defaults;
        ChartKt.ContentCard(this.modifier, this.color, this.content, composer, updateChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}
