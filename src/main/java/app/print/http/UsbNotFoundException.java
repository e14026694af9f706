/*
 * A USB printer can't be used; the message is shown to the kiosk owner as it is.
 */
package app.print.http;

public final class UsbNotFoundException extends Exception {
    public final int code;

    public UsbNotFoundException(String message) {
        this(message, 0);
    }

    public UsbNotFoundException(String message, int code) {
        super(message);
        this.code = code;
    }
}
