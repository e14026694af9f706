/*
 * Draws one of two MainActivity screens as a composable callback: variant 0 renders the main
 * content and any other value renders the auth content.
 */
package app.kiosk.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import in.quadarel.kiosk.ui.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainActivityCallback implements Function2 {
    // Selects which activity content is rendered
    public final int variant;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity, int i, int variant) {
        this.variant = variant;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int initialState = MainActivity.$stable;
        // Only 0 is matched, so 1 or any other variant falls through to the auth screen.
        switch (variant) {
            case 0:
                mainActivity.RenderMainContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                mainActivity.RenderAuthContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return unit;
    }
}
