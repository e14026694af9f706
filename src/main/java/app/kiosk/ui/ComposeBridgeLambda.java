/*
 * Wraps a ComposableLambda so it can be called as a plain two-argument function. The call goes to
 * ScreenFrame when variant is 0 and to ContentContainer otherwise, and the incoming flags argument
 * is ignored.
 */
package app.kiosk.ui;

import app.printer3.PrinterHelpersKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeBridgeLambda implements Function2 {
    public final int variant;
    public final ComposableLambda content;

    public ComposeBridgeLambda(ComposableLambda composableLambda, int i, int i2) {
        this.variant = i2;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                // The caller's flags are discarded and the fixed value 7 is passed through
                // updateChangedFlags instead.
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                ScreenFrameKt.ScreenFrame(this.content, composer, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(7);
                PrinterHelpersKt.ContentContainer(this.content, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
