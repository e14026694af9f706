/*
 * Draws one of two MainActivity screens as a composable callback: variant 0 renders the main
 * content and any other value renders the auth content.
 */
package app.kiosk.ui;

import in.quadarel.kiosk.ui.MainActivity;

public final class MainActivityCallback implements T1.e_2 {
    // Selects which activity content is rendered
    public final int variant;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity, int i, int variant) {
        this.variant = variant;
        this.activity = mainActivity;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        G1.o_2 unit = G1.o_2.a;
        MainActivity mainActivity = this.activity;
        int variant = this.variant;
        K.p_2 composer = (K.p_2) obj;
        ((Integer) obj2).getClass();
        int initialState = MainActivity.$stable;
        // Only 0 is matched, so 1 or any other variant falls through to the auth screen.
        switch (variant) {
            case 0:
                mainActivity.RenderMainContent(K.b_2.y(1), composer);
                break;
            default:
                mainActivity.RenderAuthContent(K.b_2.y(1), composer);
                break;
        }
        return unit;
    }
}
