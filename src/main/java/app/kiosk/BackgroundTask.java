/*
 * Runs one of two jobs chosen by kind, whose three inputs arrive as untyped slots. Kind 0 watches
 * a socket and closes it after a long write pause. Any other kind builds a provider from
 * helper.a_3, hands it the executor and registers a k1.j_2 callback built from target and
 * executor. Any failure in that setup goes to target.H and shuts the executor down.
 */
package app.kiosk;

import java.util.concurrent.ThreadPoolExecutor;

public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public BackgroundTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Kind 0 expects a Socket, a RawSocketPrinter and an IdleTrackingStream in that
                // order; other types fail with ClassCastException.
                java.net.Socket socket = (java.net.Socket) first;
                RawSocketPrinter host = (RawSocketPrinter) second;
                IdleTrackingStream idle = (IdleTrackingStream) third;
                try {
                    // Close the socket once nothing has been written for more than ten minutes
                    long idleMs;
                    // Polls every 5 seconds and returns quietly if the socket is already closed or
                    // the stream reports closed. An interrupt during the sleep also ends the watch
                    // without closing the socket.
                    do {
                        if (socket.isClosed()) return;
                        host.timing.getClass();
                        Thread.sleep(5_000);
                        if (idle.closed) return;
                        idleMs = System.currentTimeMillis() - idle.lastWriteMs;
                        host.timing.getClass();
                    } while (idleMs <= 600_000);
                    try {
                        socket.close();
                    } catch (Throwable ex) {
                        // A close failure is passed to H1.m_2.r rather than thrown out of run.
                        H1.m_2.r(ex);
                    }
                } catch (InterruptedException ignored) {
                }
                return;
            }
            default: {
                J0.a_2 helper = (J0.a_2) first;
                a.a_2 target = (a.a_2) second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) third;
                helper.getClass();
                try {
                    k1.q_2 provider = W1.a_2.B(helper.a_3);
                    // Thrown into the catch below, so a missing provider reaches target.H and
                    // shuts down the executor like any other failure.
                    if (provider == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    k1.p_2 loader = (k1.p_2) provider.a;
                    // The executor is assigned while holding loader.d's monitor.
                    synchronized (loader.d) {
                        loader.f = executor;
                    }
                    provider.a.a(new k1.j_2(target, executor));
                } catch (Throwable ex) {
                    target.H(ex);
                    executor.shutdown();
                }
                return;
            }
        }
    }
}
