/*
 * Reads from a USB printer's bulk IN endpoint through the client; a read that gets nothing within
 * timeoutMs throws InterruptedIOException.
 */
package app.print.http;

import app.api.OwnerApiClient;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;

/**
 * An InputStream that buffers one USB transfer at a time in chunk, with start and end marking the
 * unread bytes. It refills only when the buffer is empty, then hands out at most what is left, so
 * a call may return fewer bytes than asked.
 */
public final class UsbInputStream extends InputStream {
    public final OwnerApiClient client;
    public final int timeoutMs;
    public volatile boolean closed;
    private final byte[] chunk = new byte[16384];
    private int start;
    private int end;

    public UsbInputStream(OwnerApiClient client, int timeoutMs) {
        this.client = client;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        return read(one, 0, 1) < 0 ? -1 : one[0] & 0xff;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        // A zero-length request returns at once without touching the device.
        if (len == 0) {
            return 0;
        }
        if (start == end) {
            long deadline = System.currentTimeMillis() + timeoutMs;
            int n;
            // Empty transfers (zero-length packets) don't count as an answer.
            do {
                if (closed) {
                    throw new IOException("The USB printer connection was closed.");
                }
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) {
                    throw new InterruptedIOException("The USB printer didn't answer");
                }
                try {
                    // Each wait is capped at 1000 ms so that closed and the deadline are checked
                    // again at least once a second; with timeoutMs 2500 and nothing arriving, the
                    // waits are 1000, 1000 and 500 ms.
                    n = client.read((int) Math.min(left, 1000L), chunk);
                } catch (InterruptedException e) {
                    throw new InterruptedIOException("Interrupted while reading from the USB printer");
                }
            } while (n <= 0);
            start = 0;
            end = n;
        }
        // With 10 bytes buffered and len 4, this returns 4 and leaves start at 4 for the next
        // call.
        int n = Math.min(len, end - start);
        System.arraycopy(chunk, start, b, off, n);
        start += n;
        return n;
    }
}
