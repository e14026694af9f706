/*
 * Reads the PJL status replies a USB printer sends back on its IN endpoint. A read that gets
 * nothing within timeoutMs throws InterruptedIOException.
 */
package app.print.http;

import app.api.OwnerApiClient;

import java.io.IOException;
import java.io.InterruptedIOException;

public final class UsbStatusReader {
    public final OwnerApiClient connection;
    public int timeoutMs;

    public UsbStatusReader(OwnerApiClient connection, int timeoutMs) {
        this.connection = connection;
        this.timeoutMs = timeoutMs;
    }

    public int read(byte[] buffer) throws IOException {
        int n;
        try {
            n = connection.read(timeoutMs, buffer);
        } catch (InterruptedException e) {
            throw new InterruptedIOException("Interrupted while reading from the USB printer");
        }
        if (n < 0) {
            throw new InterruptedIOException("No reply from the USB printer");
        }
        return n;
    }

    /**
     * Readies the printer's status channel before a job: drains what an earlier job left unread,
     * so only replies to this job are parsed. Throws IOException when the printer is gone.
     */
    public static void requestStatus(UsbStatusReader reader) throws IOException {
        byte[] stale = new byte[1024];
        try {
            while (reader.connection.read(200, stale) > 0) {
                // dropped
            }
        } catch (InterruptedException e) {
            throw new InterruptedIOException("Interrupted while reading from the USB printer");
        }
    }
}
