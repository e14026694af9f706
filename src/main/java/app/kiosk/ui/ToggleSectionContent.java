/*
 * Draws one highlight line from a stored enabled flag and modifier by passing both to
 * ChartKt.highlightLine with flags from RecomposeScopeImplKt.updateChangedFlags(1).
 */
package app.kiosk.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleSectionContent implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;

    public ToggleSectionContent(boolean enabled, Modifier modifier, int i) {
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();

        // The incoming Integer is only type-checked; the flags are recomputed from a constant each
        // call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ChartKt.highlightLine(this.enabled, this.modifier, composer, flags);

        return Unit.INSTANCE;
    }
}
