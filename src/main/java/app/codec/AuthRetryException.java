/*
 * Thrown by IppConnection.sendRequest after it has taken up a new login challenge, so the caller's
 * loop rebuilds the request and sends it again, signed.
 */
package app.codec;

public final class AuthRetryException extends Exception {
}
