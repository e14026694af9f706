/*
 * Subclass of IppException that passes its message and status code straight through.
 */
package app.codec;

public final class IppClientException extends IppException {
    public IppClientException(String message, Integer statusCode) {
        super(message, statusCode);
    }
}
