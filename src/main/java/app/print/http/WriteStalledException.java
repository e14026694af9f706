/*
 * The USB printer took no bytes for the stall limit (out of paper, jammed, or stopped).
 */
package app.print.http;

import java.io.IOException;

public final class WriteStalledException extends IOException {
    public WriteStalledException(String message) {
        super(message);
    }
}
