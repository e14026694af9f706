/*
 * Holds five composable lambdas, created once when the class loads. Each wraps a stateless preset
 * content under its own fixed key, so screens reuse these instances instead of building new ones
 * on every composition.
 */
package app.kiosk.ui;

public abstract class ComposableSingletons {
    public static final lambdas.ComposableLambda lambda1 = new lambdas.ComposableLambda(-1145094183, MenuComposables.cancelButton, false);

    public static final lambdas.ComposableLambda lambda2 = new lambdas.ComposableLambda(-1329442984, MenuComposables.openSettingsButton, false);

    public static final lambdas.ComposableLambda lambda3 = new lambdas.ComposableLambda(834173590, MenuComposables.dismissButton, false);

    /**
     * lambda4 and lambda5 wrap LabelContent2 variants 1 and 0, which draw "Staff PIN" and "PIN".
     */
    public static final lambdas.ComposableLambda lambda4 = new lambdas.ComposableLambda(1792199217, LabelContent2.staffPinLabel, false);

    public static final lambdas.ComposableLambda lambda5 = new lambdas.ComposableLambda(1637671744, LabelContent2.pinLabel, false);
}
