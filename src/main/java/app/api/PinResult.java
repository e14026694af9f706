/*
 * Outcome of one PIN entry through SecurePrefs.checkPin: PinOk, PinWrong or PinLocked, each with
 * the text shown under the keypad.
 */
package app.api;

public interface PinResult {
    String message();
}
