/*
 * Bundles one client's input and output streams. Input is a UsbInputStream created with 120000.
 * Output goes through a 16 KiB buffer over the raw UsbOutputStream, so writes reach rawOutput only
 * when flushed or when the buffer fills.
 */
package app.print.http;

import app.api.OwnerApiClient;

import java.io.BufferedOutputStream;

/** Input plus the buffered output wrapped around the raw stream. */
public final class HttpSink {
    public boolean open = true;
    public final UsbInputStream timedInput;
    public final BufferedOutputStream bufferedOutput;
    public final UsbOutputStream rawOutput;
    
    public HttpSink(OwnerApiClient client) {
        this.timedInput = new UsbInputStream(client, 120000);
        this.rawOutput = new UsbOutputStream(client);
        this.bufferedOutput = new BufferedOutputStream(this.rawOutput, 16384);
    }
}
