/*
 * Writes to a USB printer's bulk OUT endpoint through the client's out request and buffer, one
 * buffer-full at a time. A write the printer doesn't take for the stall limit throws
 * WriteStalledException.
 */
package app.print.http;

import android.hardware.usb.UsbRequest;

import app.api.OwnerApiClient;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

public final class UsbOutputStream extends OutputStream {
    // 10 minutes, as for the raw socket.
    static final long STALL_MS = 600_000L;

    public final OwnerApiClient client;
    public volatile boolean closed;

    public UsbOutputStream(OwnerApiClient client) {
        this.client = client;
    }

    @Override
    public void write(int b) throws IOException {
        write(new byte[] {(byte) b}, 0, 1);
    }

    @Override
    public synchronized void write(byte[] b, int off, int len) throws IOException {
        UsbRequest request = (UsbRequest) client.baseUrlSource;
        ByteBuffer buffer = (ByteBuffer) client.sessionSaver;
        while (len > 0) {
            if (closed) {
                throw new IOException("The USB printer connection was closed.");
            }
            int n = Math.min(len, buffer.capacity());
            buffer.clear();
            buffer.put(b, off, n);
            buffer.flip();
            TransferBuffer transfer = client.queueRead(request, buffer);
            try {
                if (!transfer.readyLatch.await(STALL_MS, TimeUnit.MILLISECONDS)) {
                    request.cancel();
                    throw new WriteStalledException("The USB printer took no data for " + STALL_MS / 60000 + " minutes");
                }
            } catch (InterruptedException e) {
                request.cancel();
                throw new java.io.InterruptedIOException("Interrupted while writing to the USB printer");
            }
            // A released latch without a count means the device went away.
            if (transfer.status < 0) {
                throw new IOException("The USB printer was disconnected.");
            }
            int sent = Math.max(transfer.status, 0);
            off += sent;
            len -= sent;
        }
    }
}
