/*
 * Forwards every call to the wrapped stream and stamps lastWriteMs after each write, so another
 * thread can measure how long output has been idle.
 */
package app.kiosk;

import java.io.IOException;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

/**
 * Output stream wrapper that records the time of the last write.
 */
public final class IdleTrackingStream extends OutputStream {
    public final OutputStream out;
    public volatile long lastWriteMs;
    public volatile boolean closed;

    public IdleTrackingStream(OutputStream out) {
        this.out = out;
        // Starting the stamp at construction makes idle time count from creation when nothing has
        // been written yet.
        this.lastWriteMs = System.currentTimeMillis();
    }

    @Override
    public final void close() throws IOException {
        this.out.close();
    }

    @Override
    public final void flush() throws IOException {
        this.out.flush();
    }

    @Override
    public final void write(int b) throws IOException {
        this.out.write(b);
        // Set only after the write returns, so a write that blocks or throws leaves the earlier
        // time.
        this.lastWriteMs = System.currentTimeMillis();
    }

    @Override
    public final void write(byte[] b, int off, int len) throws IOException {
        Intrinsics.checkNotNullParameter(b, "b");
        this.out.write(b, off, len);
        this.lastWriteMs = System.currentTimeMillis();
    }
}
