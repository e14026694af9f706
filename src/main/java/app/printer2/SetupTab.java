/*
 * Setup screen tabs. Their ordinals follow the declaration order: Pair 0, Settings 1, Kiosk 2,
 * the order MainActivity routes by.
 */
package app.printer2;

public enum SetupTab {
    Pair,
    Settings,
    Kiosk
}
