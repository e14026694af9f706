/*
 * Caps how many printer connections run at once; a fair semaphore, so waiters go in order.
 */
package app.codec;

import java.util.concurrent.Semaphore;

public final class ConnectionLimiter extends Semaphore {
    public ConnectionLimiter(int permits) {
        super(permits, true);
    }
}
