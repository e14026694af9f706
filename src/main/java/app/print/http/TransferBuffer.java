/*
 * Pairs a byte buffer with a one-shot latch and a status, letting threads wait until one transfer
 * is marked done.
 */
package app.print.http;

import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;

public final class TransferBuffer {
    public final ByteBuffer buffer;
    public final CountDownLatch readyLatch;
    public volatile int status;

    public TransferBuffer(ByteBuffer buffer) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        this.buffer = buffer;
        // A count of one means a single countDown releases every waiting thread.
        this.readyLatch = new CountDownLatch(1);
        // Starts at -1, and volatile makes later writes visible across threads.
        this.status = -1;
    }
}
