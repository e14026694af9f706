/*
 * Stand-in for USB printers under Robolectric. plug() builds a UsbDevice with one printer-class
 * interface (class 7, subclass 1; protocol 4 IPP over USB, 2 bidirectional PCL, 1 one-way) with a
 * bulk OUT and a bulk IN endpoint, and hands it to Robolectric's ShadowUsbManager. The connection
 * shadow answers the printer-class control requests: GET_DEVICE_ID (the IEEE 1284 id given, with
 * MFG/MDL/CMD), GET_PORT_STATUS (portStatus) and SOFT_RESET (counted). Bulk transfers queued as
 * UsbRequests are taken by the Request shadow: OUT data is kept (received), IN requests are filled
 * from the printer's replies, and requestWait hands back finished requests. Once a PJL job ends
 * (its "@PJL EOJ" line), the printer replies with the job's USTATUS END, as a PCL printer does.
 * Robolectric's own UsbRequest shadow only reads, so this one replaces it. Use with
 * @Config(shadows = {UsbPrinterStandIn.class, UsbPrinterStandIn.Manager.class, UsbPrinterStandIn.Request.class}).
 */
package stubs;

import android.content.Context;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.hardware.usb.UsbRequest;
import android.os.Parcelable;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeoutException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowUsbDeviceConnection;
import org.robolectric.shadows.ShadowUsbManager;

@Implements(UsbDeviceConnection.class)
public class UsbPrinterStandIn extends ShadowUsbDeviceConnection {

    /** One plugged-in printer: what it reports and what it was asked. */
    public static final class Printer {
        public final UsbDevice device;
        public final String deviceId;
        public volatile int portStatus = 0x18; // selected, no error
        public volatile int resets;
        /** Everything written to the bulk OUT endpoint. */
        public final ByteArrayOutputStream received = new ByteArrayOutputStream();
        /** What the printer sends back on its IN endpoint. */
        public final LinkedBlockingQueue<byte[]> replies = new LinkedBlockingQueue<>();
        private int jobsEnded;

        synchronized void take(byte[] data) {
            received.writeBytes(data);
            String text = received.toString(StandardCharsets.ISO_8859_1);
            Matcher eoj = Pattern.compile("@PJL EOJ NAME=\"([^\"]*)\"").matcher(text);
            int ended = 0;
            while (eoj.find()) {
                if (++ended > jobsEnded) {
                    int pages = 0;
                    for (int at = text.indexOf("\u001b*rC\f"); at >= 0 && at < eoj.start(); at = text.indexOf("\u001b*rC\f", at + 1)) {
                        pages++;
                    }
                    replies.add(("@PJL USTATUS JOB\r\nEND\r\nNAME=\"" + eoj.group(1) + "\"\r\nPAGES=" + pages + "\r\n\f")
                            .getBytes(StandardCharsets.US_ASCII));
                }
            }
            jobsEnded = ended;
        }

        Printer(UsbDevice device, String deviceId) {
            this.device = device;
            this.deviceId = deviceId;
        }
    }

    static final Map<String, Printer> printers = new ConcurrentHashMap<>();

    UsbDevice device;
    final LinkedBlockingQueue<UsbRequest> finished = new LinkedBlockingQueue<>();
    final LinkedBlockingQueue<UsbRequest> waitingIn = new LinkedBlockingQueue<>();

    public static Printer plug(Context context, String name, int vendorId, int productId, String serial, int protocol, String deviceId, boolean permitted) {
        UsbInterface printerInterface = new UsbInterface(0, 0, "printer", 7, 1, protocol);
        printerInterface.setEndpoints(new Parcelable[] {
                new UsbEndpoint(0x01, 2, 512, 0), new UsbEndpoint(0x81, 2, 512, 0)});
        UsbConfiguration configuration = new UsbConfiguration(1, "printer", 0x80, 50);
        configuration.setInterfaces(new Parcelable[] {printerInterface});
        UsbDevice device = new UsbDevice.Builder(name, vendorId, productId, 0, 0, 0, null, null, "1.0",
                new UsbConfiguration[] {configuration}, serial, false, false, false, false, false).build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return serial;
                    }
                });
        Printer printer = new Printer(device, deviceId);
        printers.put(name, printer);
        ShadowUsbManager manager = Shadow.extract(context.getSystemService(UsbManager.class));
        manager.addOrUpdateUsbDevice(device, permitted);
        return printer;
    }

    public static void unplugAll() {
        printers.clear();
    }

    @Implementation
    @Override
    protected int controlTransfer(int requestType, int request, int value, int index, byte[] buffer, int length, int timeout) {
        Printer printer = device == null ? null : printers.get(device.getDeviceName());
        if (printer == null) {
            return -1;
        }
        if (requestType == 0xA1 && request == 0) {
            // GET_DEVICE_ID: two-byte big-endian length (itself included), then the id.
            byte[] id = printer.deviceId.getBytes(StandardCharsets.ISO_8859_1);
            int total = id.length + 2;
            byte[] reply = new byte[total];
            reply[0] = (byte) (total >> 8);
            reply[1] = (byte) total;
            System.arraycopy(id, 0, reply, 2, id.length);
            int n = Math.min(total, length);
            System.arraycopy(reply, 0, buffer, 0, n);
            return n;
        }
        if (requestType == 0xA1 && request == 1) {
            buffer[0] = (byte) printer.portStatus;
            return 1;
        }
        if (requestType == 0x21 && request == 2) {
            printer.resets++;
            return 0;
        }
        return -1;
    }

    @Implementation
    @Override
    protected UsbRequest requestWait(long timeout) throws TimeoutException {
        long deadline = System.currentTimeMillis() + timeout;
        while (true) {
            UsbRequest done = finished.poll();
            if (done != null) {
                return done;
            }
            Printer printer = device == null ? null : printers.get(device.getDeviceName());
            UsbRequest in = waitingIn.peek();
            byte[] reply = printer == null ? null : printer.replies.peek();
            if (in != null && reply != null) {
                waitingIn.poll();
                printer.replies.poll();
                Request shadow = Shadow.extract(in);
                int n = Math.min(reply.length, shadow.buffer.remaining());
                shadow.buffer.put(reply, 0, n);
                if (n < reply.length) {
                    printer.replies.add(java.util.Arrays.copyOfRange(reply, n, reply.length));
                }
                return in;
            }
            if (timeout > 0 && System.currentTimeMillis() >= deadline) {
                throw new TimeoutException();
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                return null;
            }
        }
    }

    @Implementation
    @Override
    protected UsbRequest requestWait() {
        try {
            return requestWait(0);
        } catch (TimeoutException e) {
            return null;
        }
    }

    /** A bulk transfer on the stand-in printer: OUT data is taken at once, IN waits for a reply. */
    @Implements(UsbRequest.class)
    public static class Request {
        @RealObject UsbRequest real;
        UsbDeviceConnection connection;
        UsbEndpoint endpoint;
        ByteBuffer buffer;

        @Implementation
        protected boolean initialize(UsbDeviceConnection connection, UsbEndpoint endpoint) {
            this.connection = connection;
            this.endpoint = endpoint;
            return true;
        }

        @Implementation
        protected boolean queue(ByteBuffer buffer) {
            UsbPrinterStandIn owner = Shadow.extract(connection);
            this.buffer = buffer;
            if (endpoint.getDirection() == 0) {
                byte[] data = new byte[buffer.remaining()];
                buffer.get(data);
                Printer printer = printers.get(owner.device.getDeviceName());
                if (printer != null) {
                    printer.take(data);
                }
                owner.finished.add(real);
            } else {
                owner.waitingIn.add(real);
            }
            return true;
        }

        @Implementation
        protected boolean cancel() {
            UsbPrinterStandIn owner = Shadow.extract(connection);
            owner.waitingIn.remove(real);
            return true;
        }

        @Implementation
        protected void close() {
        }
    }

    /** Ties each opened connection to its device, so control requests know which printer answers. */
    @Implements(UsbManager.class)
    public static class Manager extends ShadowUsbManager {
        @Implementation
        @Override
        protected UsbDeviceConnection openDevice(UsbDevice device) {
            UsbDeviceConnection connection = super.openDevice(device);
            if (connection != null) {
                UsbPrinterStandIn shadow = Shadow.extract(connection);
                shadow.device = device;
            }
            return connection;
        }
    }
}
