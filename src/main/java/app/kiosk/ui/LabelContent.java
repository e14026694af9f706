/*
 * Passes the captured weight, size, style and maxLines to ChartKt.LabelText from a two-argument
 * callback. The flags are built from the captured $text value.
 */
package app.kiosk.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelContent implements Function2 {
    public final int $maxLines;
    public final long $size;
    public final long $style;
    public final int $text;
    public final String $weight;

    public LabelContent(String weight, long size, long style, int text, int maxLines) {
        this.$weight = weight;
        this.$size = size;
        this.$style = style;
        this.$text = text;
        this.$maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on before updateChangedFlags, so a stored $text of 4 becomes 5 and 0
        // becomes 1.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$text | 1);
        long style = this.$style;
        int maxLines = this.$maxLines;
        ChartKt.LabelText(this.$weight, this.$size, style, composer, updateChangedFlags, maxLines);
        return Unit.INSTANCE;
    }
}
