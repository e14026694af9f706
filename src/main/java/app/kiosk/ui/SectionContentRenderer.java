/*
 * Calls BrandMark again with the size, modifier, active flag and defaults captured at
 * construction, passing along the composer it is given.
 */
package app.kiosk.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionContentRenderer implements Function2 {
    public final float size;
    public final Modifier modifier;
    public final boolean active;
    public final int changed;
    public final int defaults;

    public SectionContentRenderer(float size, Modifier modifier, boolean active, int changed, int defaults) {
        this.size = size;
        this.modifier = modifier;
        this.active = active;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The stored changed bits get bit 1 set before updateChangedFlags processes them, so a
        // stored value of 6 goes in as 7.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BrandMarkKt.BrandMark(this.size, this.modifier, this.active, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
