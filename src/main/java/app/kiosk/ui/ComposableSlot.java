/*
 * Draws content from a two-argument callback in one of two ways chosen by kind. Kind 0 casts
 * content to SnackbarData and shows it as a Snackbar. Any other kind casts content to Shop and shows
 * its name as a Text.
 */
package app.kiosk.ui;

import androidx.compose.material3.SnackbarData;
import androidx.compose.runtime.Composer;
import app.api.Shop;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSlot implements Function2 {
    public final Object content;
    public final int kind;

    public ComposableSlot(int kind, Object content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // When the low two bits of changedArg equal 2 (2 or 6, since 6 & 3 == 2) and
                // composer.getSkipping() is true, only composer.skipToGroupEnd() runs. Values such
                // as 1 or 3 always draw.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeWrappersKt.snackbar((SnackbarData) this.content, null, null, composer, 6);
                }
                return Unit.INSTANCE;
            default:
                Composer textComposer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && textComposer.getSkipping()) {
                    textComposer.skipToGroupEnd();
                } else {
                    ComposeWrappersKt.text(((Shop) this.content).name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, textComposer, 0, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
