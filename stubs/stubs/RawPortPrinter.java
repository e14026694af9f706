/*
 * Stand-in for a raw-socket (port 9100) PJL/PCL printer. It accepts one job per connection, keeps
 * the whole stream (received()), and when the sender has finished it answers the PJL job status
 * the app reads: "@PJL USTATUS JOB / END / NAME= / PAGES=" with the job name from the stream's
 * "@PJL JOB NAME=" line and the pages counted from its raster page ends. It can also stay silent
 * and keep a page counter instead, answered over SNMP (the Printer MIB life count, with the Host
 * Resources device and printer status) like a printer that sends no PJL status. Ports are given
 * (0 picks a free one), so tests need no root; the start harness can use 9100 and 161.
 */
package stubs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RawPortPrinter implements AutoCloseable {
    private static final Pattern JOB_NAME = Pattern.compile("@PJL JOB NAME=\"([^\"]*)\"");
    private final ServerSocket server;
    private final List<byte[]> jobs = new CopyOnWriteArrayList<>();
    private final boolean pjlReplies;
    private final DatagramSocket snmp;
    private volatile long pageCounter = 1000;

    public RawPortPrinter(int port) throws IOException {
        this(port, -1, true);
    }

    /** snmpPort -1 runs no SNMP agent; pjlReplies false sends no job status back. */
    public RawPortPrinter(int port, int snmpPort, boolean pjlReplies) throws IOException {
        this.pjlReplies = pjlReplies;
        server = new ServerSocket(port, 4, InetAddress.getLoopbackAddress());
        snmp = snmpPort < 0 ? null : new DatagramSocket(snmpPort, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::serve, "raw-port-printer");
        t.setDaemon(true);
        t.start();
        if (snmp != null) {
            Thread agent = new Thread(this::answerSnmp, "raw-port-printer-snmp");
            agent.setDaemon(true);
            agent.start();
        }
    }

    public int snmpPort() {
        return snmp.getLocalPort();
    }

    public int port() {
        return server.getLocalPort();
    }

    /** The streams received so far, one per job. */
    public List<byte[]> received() {
        return jobs;
    }

    private void serve() {
        while (!server.isClosed()) {
            try (Socket s = server.accept()) {
                ByteArrayOutputStream job = new ByteArrayOutputStream();
                InputStream in = s.getInputStream();
                in.transferTo(job);
                byte[] bytes = job.toByteArray();
                jobs.add(bytes);
                String text = new String(bytes, StandardCharsets.ISO_8859_1);
                Matcher name = JOB_NAME.matcher(text);
                int pages = 0;
                for (int at = text.indexOf("\u001b*rC\f"); at >= 0; at = text.indexOf("\u001b*rC\f", at + 1)) {
                    pages++;
                }
                pageCounter += pages;
                if (!pjlReplies) {
                    continue;
                }
                OutputStream out = s.getOutputStream();
                out.write(("@PJL USTATUS JOB\r\nEND\r\n" + (name.find() ? "NAME=\"" + name.group(1) + "\"\r\n" : "")
                        + "PAGES=" + pages + "\r\n\f").getBytes(StandardCharsets.US_ASCII));
                out.flush();
            } catch (IOException e) {
                // connection dropped, or the server is closing
            }
        }
    }

    // SNMPv2c GetRequest in, GetResponse out: the request's id and OIDs, with a value for the OIDs
    // known here and noSuchObject for the rest.
    private void answerSnmp() {
        byte[] buffer = new byte[1500];
        while (!snmp.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                snmp.receive(packet);
                byte[] reply = Snmp.respond(java.util.Arrays.copyOf(buffer, packet.getLength()), this::snmpValue);
                if (reply != null) {
                    snmp.send(new DatagramPacket(reply, reply.length, packet.getSocketAddress()));
                }
            } catch (IOException e) {
                // closing
            }
        }
    }

    private byte[] snmpValue(String oid) {
        switch (oid) {
            case "1.3.6.1.2.1.43.10.2.1.4.1.1": return Snmp.tlv(0x41, Snmp.unsigned(pageCounter));
            case "1.3.6.1.2.1.25.3.2.1.5.1": return Snmp.tlv(0x02, Snmp.unsigned(2)); // running
            case "1.3.6.1.2.1.25.3.5.1.1.1": return Snmp.tlv(0x02, Snmp.unsigned(3)); // idle
            case "1.3.6.1.2.1.25.3.2.1.3.1": return Snmp.tlv(0x04, "Raw port stand-in".getBytes(StandardCharsets.US_ASCII));
            case "1.3.6.1.2.1.25.3.5.1.2.1": return Snmp.tlv(0x04, new byte[] {0, 0});
            default: return null;
        }
    }

    @Override
    public void close() throws IOException {
        server.close();
        if (snmp != null) {
            snmp.close();
        }
    }
}
