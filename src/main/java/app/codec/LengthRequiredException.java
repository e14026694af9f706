/*
 * The printer answered HTTP 411: it cannot take a chunked (streamed) job, so the job is spooled to
 * a file of known length and sent again.
 */
package app.codec;

public final class LengthRequiredException extends Exception {
    public LengthRequiredException(String message) {
        super(message);
    }
}
