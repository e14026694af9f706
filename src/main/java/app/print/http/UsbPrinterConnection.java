/*
 * The transfer side of an open USB printer. Reads and writes are queued as UsbRequests carrying a
 * TransferBuffer; one thread waits for finished requests and releases each buffer's latch with the
 * byte count. A failed wait means the device is gone: disconnected is set and every waiter is
 * released.
 */
package app.print.http;

import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbRequest;

import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public final class UsbPrinterConnection {
    public final UsbDeviceConnection connection;
    public final Collection<UsbRequest> requests = new ConcurrentLinkedQueue<>();
    public final AtomicInteger pendingRequests = new AtomicInteger();
    public volatile boolean closed;
    public volatile boolean disconnected;

    public UsbPrinterConnection(UsbDeviceConnection connection) {
        this.connection = connection;
        Thread waiter = new Thread(this::waitForTransfers, "usb-transfers");
        waiter.setDaemon(true);
        waiter.start();
    }

    private void waitForTransfers() {
        while (!closed) {
            UsbRequest done;
            try {
                done = connection.requestWait(1000L);
            } catch (TimeoutException e) {
                continue;
            } catch (RuntimeException e) {
                done = null;
            }
            if (done == null) {
                if (!closed) {
                    disconnected = true;
                    releaseAll();
                }
                return;
            }
            TransferBuffer transfer = (TransferBuffer) done.getClientData();
            if (transfer != null) {
                done.setClientData(null);
                // The request moves the buffer's position past the bytes it moved.
                transfer.status = transfer.buffer.position();
                pendingRequests.decrementAndGet();
                transfer.readyLatch.countDown();
            }
        }
    }

    private void releaseAll() {
        for (UsbRequest request : requests) {
            Object transfer = request.getClientData();
            if (transfer instanceof TransferBuffer) {
                ((TransferBuffer) transfer).readyLatch.countDown();
            }
        }
    }

    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        releaseAll();
        for (UsbRequest request : requests) {
            request.cancel();
            request.close();
        }
        connection.close();
    }
}
