/*
 * Passes the message to Exception and exposes a nullable Integer code as a public field.
 */
package app.kiosk;

// A checked print error carrying an optional code
public final class PrintException extends java.lang.Exception {
    public final Integer code;

    public PrintException(String message, Integer code) {
        super(message);
        this.code = code;
    }

}
