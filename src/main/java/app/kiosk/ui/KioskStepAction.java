/*
 * Draws a spacer whose size is the captured step, from a two-argument callback: kind 0 calls
 * ChartKt.horizontalSpacer and every other kind calls ChartKt.verticalSpacer, both with flags from
 * updateChangedFlags(7).
 */
package app.kiosk.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KioskStepAction implements Function2 {
    public final int kind;
    public final int step;

    public KioskStepAction(int step, int unused, int kind) {
        this.kind = kind;
        this.step = step;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only 0 is matched here, so any other kind, negative values included, takes the vertical
        // branch.
        switch (kind) {
            case 0:
                int horizontalFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                ChartKt.horizontalSpacer(this.step, composer, horizontalFlags);
                return Unit.INSTANCE;
            default:
                int verticalFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                ChartKt.verticalSpacer(this.step, composer, verticalFlags);
                return Unit.INSTANCE;
        }
    }
}
