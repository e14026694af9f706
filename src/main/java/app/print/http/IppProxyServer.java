/*
 * A local HTTP server that relays IPP requests to a USB printer's IPP-over-USB interfaces. Each
 * accepted socket is served by PrinterTask kind 1, which borrows one interface (an HttpSink) from
 * pendingConnections per request and calls relay.
 */
package app.print.http;

import app.printer2.PrinterTask;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.text.StringsKt;

public final class IppProxyServer {
    public final ServerSocket serverSocket;
    public final LinkedBlockingQueue<HttpSink> pendingConnections;
    public final AtomicInteger activeCount;
    public volatile boolean closed;

    public IppProxyServer(List<HttpSink> handlers) throws IOException {
        this.pendingConnections = new LinkedBlockingQueue<>(handlers);
        this.activeCount = new AtomicInteger(handlers.size());
        this.serverSocket = new ServerSocket(0, 16, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::acceptLoop, "ipp-usb-proxy");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    private void acceptLoop() {
        while (!closed) {
            Socket socket;
            try {
                socket = serverSocket.accept();
            } catch (IOException e) {
                return;
            }
            Thread worker = new Thread(new PrinterTask(1, this, socket), "ipp-usb-request");
            worker.setDaemon(true);
            worker.start();
        }
    }

    /**
     * Sends one request to the printer and its answer back. responded[0] is set once the answer
     * has started going out, so the caller sends no error page after it. Returns whether the
     * client connection can carry another request.
     */
    public boolean relay(Head head, BufferedInputStream in, BufferedOutputStream out, HttpSink sink, boolean[] responded) throws IOException {
        String method = StringsKt.substringBefore(head.startLine, ' ', head.startLine);
        HttpCodecKt.writeHead(sink.bufferedOutput, head);
        HttpCodecKt.copyBody(HttpCodecKt.bodyFraming(head, null), in, sink.bufferedOutput);
        sink.bufferedOutput.flush();
        Head response = HttpCodecKt.readHead(sink.timedInput);
        if (response == null) {
            throw new IOException("The USB printer ended the connection");
        }
        responded[0] = true;
        HttpCodecKt.writeHead(out, response);
        BodyFraming framing = HttpCodecKt.bodyFraming(response, method);
        HttpCodecKt.copyBody(framing, sink.timedInput, out);
        out.flush();
        return framing != UntilClose.INSTANCE
                && !"close".equalsIgnoreCase(head.headerValue("Connection"))
                && !"close".equalsIgnoreCase(response.headerValue("Connection"));
    }

    public static void writeErrorResponse(BufferedOutputStream out, int code, String text) throws IOException {
        out.write(("HTTP/1.1 " + code + " " + text + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
    }

    public void close() {
        closed = true;
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        for (HttpSink sink : pendingConnections) {
            sink.timedInput.closed = true;
            sink.rawOutput.closed = true;
        }
    }
}
