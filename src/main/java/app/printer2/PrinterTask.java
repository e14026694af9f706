/*
 * Runnable whose kind picks one job over two objects fixed at construction. The jobs are signing
 * out a session through the app's sign-in client, serving one accepted IPP proxy socket, and
 * resuming a continuation on a handler dispatcher. The socket job reads request heads, borrows a USB connection sink from the
 * server's queue, relays each request and returns the sink, and closes the socket when done.
 */
package app.printer2;

import android.util.Log;

import app.api.Session;
import app.print.http.Head;
import app.print.http.HttpCodecKt;
import app.print.http.HttpSink;
import app.print.http.IppProxyServer;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

public final class PrinterTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PrinterTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        try {
            boolean z;
            switch (this.kind) {
                case 0:
                    AppViewModel appViewModel = (AppViewModel) this.first;
                    Session session = (Session) this.second;
                    try {
                        // A sign-out failure is caught and wrapped in a result that is dropped, so
                        // it never escapes run.
                        appViewModel.cache.close(session);
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                    return;
                case 1:
                    IppProxyServer ippProxyServer = (IppProxyServer) this.first;
                    Socket socket = (Socket) this.second;
                    Intrinsics.checkNotNull(socket);
                    ippProxyServer.getClass();
                    // Serve requests on this socket until the server closes, the peer stops or a request fails.
                    try {
                        // Disabling Nagle's algorithm sends small protocol replies without delay;
                        // both streams use 16 KiB buffers.
                        socket.setTcpNoDelay(true);
                        BufferedInputStream bufferedInputStream = new BufferedInputStream(socket.getInputStream(), 16384);
                        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(socket.getOutputStream(), 16384);
                        while (!ippProxyServer.closed) {
                            Head head = null;
                            try {
                                // An IOException while reading a head is treated like end of
                                // stream: head stays null and the loop ends.
                                head = HttpCodecKt.readHead(bufferedInputStream);
                            } catch (IOException unused) {
                            }
                            if (head == null) {
                                break;
                            }
                            // With no active USB connection the request is refused at once.
                            // Otherwise it waits up to 30 s for a free sink, and a timeout also
                            // yields a 503 and ends the connection.
                            if (ippProxyServer.activeCount.get() <= 0) {
                                z = true;
                            } else {
                                z = false;
                            }
                            HttpSink httpSink = z ? null : (HttpSink) ippProxyServer.pendingConnections.poll(30000L, TimeUnit.MILLISECONDS);
                            if (httpSink == null) {
                                IppProxyServer.writeErrorResponse(bufferedOutputStream, 503, "USB printer busy");
                                break;
                            }
                            // One-element flag array that relay can set; on failure a 502 is
                            // written only when the flag is still false.
                            boolean[] zArr = new boolean[1];
                            boolean zA;
                            try {
                                zA = ippProxyServer.relay(head, bufferedInputStream, bufferedOutputStream, httpSink, zArr);
                                // A sink serves one request at a time and goes back to the queue
                                // after a successful relay, unless the server has closed.
                                if (!ippProxyServer.closed) {
                                    ippProxyServer.pendingConnections.offer(httpSink);
                                }
                            } catch (Exception e) {
                                try {
                                    Log.w("KioskApp", "IPP-USB request failed: " + e.getMessage());
                                } catch (Throwable th2) {
                                    ResultKt.createFailure(th2);
                                }
                                // On failure the sink is not returned: the active count drops by
                                // one and both of its streams are marked closed.
                                ippProxyServer.activeCount.decrementAndGet();
                                httpSink.timedInput.closed = true;
                                httpSink.rawOutput.closed = true;
                                if (!zArr[0]) {
                                    IppProxyServer.writeErrorResponse(bufferedOutputStream, 502, "USB printer connection failed");
                                }
                                break;
                            }
                            // relay returning false ends the loop and closes the socket.
                            if (!zA) {
                                break;
                            }
                        }
                    } catch (Throwable th3) {
                        // Any throwable in the serving code closes the socket through closeFinally
                        // and is rethrown; a normal exit closes it below.
                        try {
                            throw th3;
                        } finally {
                            CloseableKt.closeFinally(socket, th3);
                        }
                    }
                    socket.close();
                    return;
                default:
                    ((CancellableContinuation) this.first).resumeUndispatched((CoroutineDispatcher) this.second, Unit.INSTANCE);
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
