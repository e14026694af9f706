/*
 * Runs the job chosen by kind, whose three inputs arrive as untyped slots. Kind 0 watches a socket
 * and closes it after a long write pause. (The other kind was emoji2's background font loader,
 * merged in by R8; it reaches the library's private internals and no app code starts it, so it is
 * left out.)
 */
package app.kiosk;

import kotlin.ResultKt;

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
                        host.getTiming().getClass();
                        Thread.sleep(5_000);
                        if (idle.closed) return;
                        idleMs = System.currentTimeMillis() - idle.lastWriteMs;
                        host.getTiming().getClass();
                    } while (idleMs <= 600_000);
                    try {
                        socket.close();
                    } catch (Throwable ex) {
                        // A close failure is kept as a failed result rather than thrown out of run.
                        ResultKt.createFailure(ex);
                    }
                } catch (InterruptedException ignored) {
                }
                return;
            }
        }
    }
}
