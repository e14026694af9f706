/*
 * Supplies the activity's two content trees as two-argument callbacks. Case 1 and the default wrap
 * ColorPalette.Theme around a nested ActivityContent. That nested callback renders
 * RenderMainContent for case 0 and RenderAuthContent for case 2.
 */
package app.kiosk.ui;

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
                K.p_2 composer = (K.p_2) obj;
                // With flags 2, 2 & 3 = 2, so the body is skipped through R() when B() is true.
                // Flags 3 give 3 and always render.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    int i = MainActivity.$stable;
                    mainActivity.RenderMainContent(0, composer);
                }
                return Unit.INSTANCE;
            case 1:
                K.p_2 composer2 = (K.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.B()) {
                    // The themed body is a new ActivityContent with which 0, so the theme wraps
                    // the main content.
                    ColorPalette.Theme(S.j_2.d(1263595133, new ActivityContent(mainActivity, 0), composer2), composer2, 6);
                } else {
                    composer2.R();
                }
                return Unit.INSTANCE;
            case 2:
                K.p_2 composer3 = (K.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.B()) {
                    composer3.R();
                } else {
                    int i2 = MainActivity.$stable;
                    mainActivity.RenderAuthContent(0, composer3);
                }
                return Unit.INSTANCE;
            default:
                K.p_2 composer4 = (K.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.B()) {
                    // Same as case 1, but nesting which 2 so the theme wraps the auth content.
                    ColorPalette.Theme(S.j_2.d(1487359444, new ActivityContent(mainActivity, 2), composer4), composer4, 6);
                } else {
                    composer4.R();
                }
                return Unit.INSTANCE;
        }
    }
}
