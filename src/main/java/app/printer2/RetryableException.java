/*
 * An Exception holding only a retryable flag, with a null message and no cause.
 */
package app.printer2;

public final class RetryableException extends Exception {
    public final boolean retryable;

    public RetryableException(boolean z) {
        this.retryable = z;
    }
}
