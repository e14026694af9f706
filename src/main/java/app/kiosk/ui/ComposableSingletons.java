/*
 * Holds five composable lambdas, created once when the class loads. Each wraps a stateless preset
 * content under its own fixed key, so screens reuse these instances instead of building new ones
 * on every composition.
 */
package app.kiosk.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1145094183, false, MenuComposables.cancelButton);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-1329442984, false, MenuComposables.openSettingsButton);

    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(834173590, false, MenuComposables.dismissButton);

    /**
     * lambda4 and lambda5 wrap LabelContent2 variants 1 and 0, which draw "Staff PIN" and "PIN".
     */
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(1792199217, false, LabelContent2.staffPinLabel);

    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(1637671744, false, LabelContent2.pinLabel);
}
