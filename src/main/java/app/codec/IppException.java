/*
 * Checked exception carrying a message and a nullable Integer status code.
 */
package app.codec;

public class IppException extends Exception {
    public final Integer value;

    public IppException(String message, Integer statusCode) {
        super(message);
        U1.j_2.e(message, "message");
        this.value = statusCode;
    }
}
