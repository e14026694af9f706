/*
 * The customer keypad's callbacks, filled by PrinterScreens.kioskScreen from the view model's
 * digit, backspace, clear, dismissOverlay and cancelQr and handed to the keypad and overlays.
 */
package app.api;

public final class KeypadActions {
    public Object digit;
    public Object back;
    public Object clear;
    public Object dismiss;
    public Object cancelQr;

    public KeypadActions(int unused) {
    }
}
