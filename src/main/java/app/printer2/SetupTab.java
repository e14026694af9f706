/*
 * Setup screen tabs. Their ordinals follow the declaration order: Pair 0, Kiosk 1, Settings 2.
 */
package app.printer2;

public enum SetupTab {
    Pair,
    Kiosk,
    Settings
}
