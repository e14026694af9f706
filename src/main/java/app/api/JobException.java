/*
 * Checked exception carrying an int code and a reason string besides its message.
 */
package app.api;

public final class JobException extends Exception {
    public final int code;
    public final String reason;

    public JobException(int code, String message, String reason) {
        super(message);
        this.code = code;
        this.reason = reason;
    }
}
