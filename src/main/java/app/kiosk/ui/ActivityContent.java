/*
 * Supplies the activity's two content trees as two-argument callbacks. Case 1 and the default wrap
 * ColorPalette.Theme around a nested ActivityContent. That nested callback renders
 * RenderMainContent for case 0 and RenderAuthContent for case 2.
 */
package app.kiosk.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import in.quadarel.kiosk.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivityContent implements Function2 {
    public final int which;
    public final MainActivity activity;

    public ActivityContent(MainActivity mainActivity, int i) {
        this.which = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MainActivity mainActivity = this.activity;
        switch (this.which) {
            case 0:
                Composer composer = (Composer) obj;
                // With flags 2, 2 & 3 = 2, so the body is skipped when the composer is skipping.
                // Flags 3 give 3 and always render.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    int i = MainActivity.$stable;
                    mainActivity.RenderMainContent(composer, 0);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // The themed body is a new ActivityContent with which 0, so the theme wraps
                    // the main content.
                    ColorPalette.Theme((Function2) ComposableLambdaKt.rememberComposableLambda(1263595133, true, new ActivityContent(mainActivity, 0), composer2, 54), composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    int i2 = MainActivity.$stable;
                    mainActivity.RenderAuthContent(composer3, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    // Same as case 1, but nesting which 2 so the theme wraps the auth content.
                    ColorPalette.Theme((Function2) ComposableLambdaKt.rememberComposableLambda(1487359444, true, new ActivityContent(mainActivity, 2), composer4, 54), composer4, 6);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
