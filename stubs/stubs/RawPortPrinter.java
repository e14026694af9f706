/*
 * Stand-in for a raw-socket (port 9100) PJL/PCL printer. It accepts one job per connection, keeps
 * the whole stream (received()), and when the sender has finished it answers the PJL job status
 * the app reads: "@PJL USTATUS JOB / END / NAME= / PAGES=" with the job name from the stream's
 * "@PJL JOB NAME=" line and the pages counted from its raster page ends. The port is given (0
 * picks a free one), so tests need no root; the start harness can use 9100.
 */
package stubs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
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

    public RawPortPrinter(int port) throws IOException {
        server = new ServerSocket(port, 4, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::serve, "raw-port-printer");
        t.setDaemon(true);
        t.start();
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
                OutputStream out = s.getOutputStream();
                out.write(("@PJL USTATUS JOB\r\nEND\r\n" + (name.find() ? "NAME=\"" + name.group(1) + "\"\r\n" : "")
                        + "PAGES=" + pages + "\r\n\f").getBytes(StandardCharsets.US_ASCII));
                out.flush();
            } catch (IOException e) {
                // connection dropped, or the server is closing
            }
        }
    }

    @Override
    public void close() throws IOException {
        server.close();
    }
}
