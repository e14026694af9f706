/*
 * Result of a correct PIN (or of any PIN while none is set); checkPin returns the one instance.
 */
package app.api;

public final class PinOk implements PinResult {
    public static final PinOk INSTANCE = new PinOk();

    private PinOk() {
    }

    @Override
    public final String message() {
        // Nothing is shown for an accepted PIN.
        return "";
    }
}
