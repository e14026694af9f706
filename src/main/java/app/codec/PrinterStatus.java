/*
 * Asks a printer's SNMP agent (SNMPv2c, community "public", UDP port 161) for its state and its
 * page counter.
 */
package app.codec;

import app.probe.ProbeTarget;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds each SNMP GetRequest by hand in BER with tlv, integer, encodeOid and concat, sends it
 * over UDP in get, and decodes the GetResponse in parse, where enter, value, skip, readLong and
 * length all move one shared int[] cursor through the reply bytes. query and readPageCounter each
 * make one get call and turn the OID-keyed map into a PrinterQueue or a Long. A null map from get
 * means no agent answered.
 */
public final class PrinterStatus {
    static final String DEVICE_DESCR = "1.3.6.1.2.1.25.3.2.1.3.1";
    static final String DEVICE_STATUS = "1.3.6.1.2.1.25.3.2.1.5.1";
    static final String PRINTER_STATUS = "1.3.6.1.2.1.25.3.5.1.1.1";
    static final String ERROR_STATE = "1.3.6.1.2.1.25.3.5.1.2.1";
    // prtMarkerColorantValue.1.1 .. .1.4
    static final String COLORANT = "1.3.6.1.2.1.43.12.1.1.4.1.";
    // prtMarkerLifeCount.1.1: pages (impressions) printed over the printer's life
    static final String LIFE_COUNT = "1.3.6.1.2.1.43.10.2.1.4.1.1";

    /** hrPrinterDetectedErrorState bits, most significant bit of the first octet first. */
    static final String[] ERROR_REASONS = {"media-low-warning", "media-empty-error", "toner-low-warning", "toner-empty-error", "door-open-error", "media-jam-error", "offline-error", "other-error",
            "input-tray-missing-error", "output-tray-missing-error", "marker-supply-missing-error", "output-area-almost-full-warning", "output-area-full-error", "media-empty-warning", "other-warning"};

    /** Null when the agent does not answer. */
    public static PrinterQueue query(String host) throws IOException {
        // All eight OIDs go in one request. An error-status reply gives an empty map, so query
        // then returns a PrinterQueue with an empty name, both statuses 0 and no reasons or
        // colorants.
        Map<String, Object> entries = get(host, DEVICE_DESCR, DEVICE_STATUS, PRINTER_STATUS, ERROR_STATE, COLORANT + 1, COLORANT + 2, COLORANT + 3, COLORANT + 4);
        if (entries == null) {
            return null;
        }
        List<String> reasons = new ArrayList<>();
        Object bits = entries.get(ERROR_STATE);
        if (bits instanceof byte[]) {
            byte[] bytes = (byte[]) bits;
            // Bit i is in byte i/8 under mask 0x80 >> (i % 8); for example, i = 9
            // (output-tray-missing-error) tests byte 1 with mask 0x40. The loop stops at whichever
            // ends first: the 15 names or the bytes sent. A one-byte answer covers only the first
            // eight names.
            for (int i = 0; i < ERROR_REASONS.length && i / 8 < bytes.length; i++) {
                if ((bytes[i / 8] & (0x80 >> (i % 8))) != 0) {
                    reasons.add(ERROR_REASONS[i]);
                }
            }
        }
        List<String> colorants = new ArrayList<>();
        // Colorants the agent did not return are left out, so the list can hold fewer than four.
        for (int i = 1; i <= 4; i++) {
            Object colorant = entries.get(COLORANT + i);
            if (colorant instanceof byte[]) {
                colorants.add(new String((byte[]) colorant, StandardCharsets.UTF_8));
            }
        }
        Object descr = entries.get(DEVICE_DESCR);
        // A missing or non-numeric status becomes 0, which is none of the codes PrinterQueue
        // documents.
        return new PrinterQueue(descr instanceof byte[] ? new String((byte[]) descr, StandardCharsets.UTF_8) : "",
                entries.get(DEVICE_STATUS) instanceof Long ? ((Long) entries.get(DEVICE_STATUS)).intValue() : 0,
                entries.get(PRINTER_STATUS) instanceof Long ? ((Long) entries.get(PRINTER_STATUS)).intValue() : 0,
                reasons, colorants, entries);
    }

    /** Null when the agent does not answer or has no counter. */
    public static Long readPageCounter(ProbeTarget target) throws IOException {
        Map<String, Object> entries = get(target.host, LIFE_COUNT);
        // No answer and an error-status reply (empty map) both end in null.
        Object count = entries != null ? entries.get(LIFE_COUNT) : null;
        return count instanceof Long ? (Long) count : null;
    }

    /** One GetRequest; the answered values by OID (numbers as Long, strings as bytes), or null. */
    static Map<String, Object> get(String host, String... oids) throws IOException {
        ByteArrayOutputStream varbinds = new ByteArrayOutputStream();
        for (String oid : oids) {
            // Each varbind is SEQUENCE { OID, NULL }; a GetRequest carries NULL (05 00) as the
            // value.
            varbinds.write(tlv(0x30, concat(tlv(0x06, encodeOid(oid)), new byte[]{0x05, 0x00})));
        }
        int requestId = (int) (System.nanoTime() & 0x7fffffff);
        // Tag 0xA0 is GetRequest, with error-status and error-index both 0.
        byte[] pdu = tlv(0xA0, concat(tlv(0x02, integer(requestId)), tlv(0x02, integer(0)), tlv(0x02, integer(0)), tlv(0x30, varbinds.toByteArray())));
        // Version integer 1 is the wire value for SNMPv2c.
        byte[] message = tlv(0x30, concat(tlv(0x02, integer(1)), tlv(0x04, "public".getBytes(StandardCharsets.US_ASCII)), pdu));
        try (DatagramSocket socket = new DatagramSocket()) {
            // After 1.5 s without a reply, the receive below times out and get returns null.
            socket.setSoTimeout(1500);
            // connected, so a host without an agent answers at once (port unreachable)
            socket.connect(InetAddress.getByName(host), 161);
            socket.send(new DatagramPacket(message, message.length));
            // 65535 bytes holds any UDP payload; only the received length is copied to parse.
            byte[] buffer = new byte[65535];
            DatagramPacket reply = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(reply);
            } catch (java.net.SocketTimeoutException e) {
                return null;
            }
            return parse(Arrays.copyOf(buffer, reply.getLength()));
        } catch (java.net.PortUnreachableException e) {
            return null;
        }
    }

    // message: SEQUENCE { version, community, GetResponse { id, error-status, error-index, varbinds } }
    static Map<String, Object> parse(byte[] data) throws IOException {
        // A one-element array, so the helpers can advance the same position.
        int[] pos = {0};
        // enter skips the tag and length and returns the offset just past the content. The cursor
        // stays at the first child, so the fields inside are read next.
        int end = enter(data, pos, 0x30);
        skip(data, pos); // version
        skip(data, pos); // community
        // 0xA2 is GetResponse; any other tag throws IOException.
        enter(data, pos, 0xA2);
        skip(data, pos); // request id
        if (readLong(data, pos) != 0) {
            return new LinkedHashMap<>(); // error-status: the agent had none of it
        }
        skip(data, pos); // error index
        int listEnd = enter(data, pos, 0x30);
        Map<String, Object> values = new LinkedHashMap<>();
        while (pos[0] < listEnd && pos[0] < end) {
            enter(data, pos, 0x30);
            String oid = decodeOid(value(data, pos));
            // Peeks at the value's tag without moving the cursor.
            int tag = data[pos[0]] & 0xff;
            // These are INTEGER, Counter32, Gauge32, TimeTicks and Counter64, all read as long.
            if (tag == 0x02 || tag == 0x41 || tag == 0x42 || tag == 0x43 || tag == 0x46) {
                values.put(oid, readLong(data, pos));
            } else if (tag == 0x04) {
                values.put(oid, value(data, pos));
            } else {
                // Skipped values leave their OID out of the map, so callers see absent keys, never
                // nulls.
                skip(data, pos); // NULL, noSuchObject, noSuchInstance, endOfMibView ...
            }
        }
        return values;
    }

    static int enter(byte[] data, int[] pos, int tag) throws IOException {
        if ((data[pos[0]] & 0xff) != tag) {
            throw new IOException("Unexpected SNMP reply");
        }
        pos[0]++;
        int length = length(data, pos);
        return pos[0] + length;
    }

    static byte[] value(byte[] data, int[] pos) {
        pos[0]++;
        int length = length(data, pos);
        byte[] value = Arrays.copyOfRange(data, pos[0], pos[0] + length);
        pos[0] += length;
        return value;
    }

    static void skip(byte[] data, int[] pos) {
        value(data, pos);
    }

    static long readLong(byte[] data, int[] pos) {
        // Only INTEGER is sign-extended; the application counters are unsigned. Example: content
        // FF reads as -1 under tag 02 but 255 under tag 41.
        boolean signed = (data[pos[0]] & 0xff) == 0x02;
        byte[] v = value(data, pos);
        // Starting from -1 fills the high bits with ones, so a negative INTEGER stays negative as
        // bytes shift in: (-1 << 8) | 0xFF is still -1.
        long n = signed && v.length > 0 && v[0] < 0 ? -1 : 0;
        for (byte b : v) {
            n = (n << 8) | (b & 0xff);
        }
        return n;
    }

    /**
     * Short form is one byte under 0x80. Otherwise the low 7 bits count the big-endian length
     * bytes that follow: 82 01 2C gives 300.
     */
    static int length(byte[] data, int[] pos) {
        int first = data[pos[0]++] & 0xff;
        if (first < 0x80) {
            return first;
        }
        int length = 0;
        for (int i = 0; i < (first & 0x7f); i++) {
            length = (length << 8) | (data[pos[0]++] & 0xff);
        }
        return length;
    }

    /**
     * Lengths under 128 take one byte, under 256 take 81 nn, and larger ones take 82 hi lo; for
     * example, 200 is written as 81 C8.
     */
    static byte[] tlv(int tag, byte[] value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        int n = value.length;
        if (n < 0x80) {
            out.write(n);
        } else if (n < 0x100) {
            out.write(0x81);
            out.write(n);
        } else {
            out.write(0x82);
            out.write(n >> 8);
            out.write(n);
        }
        out.write(value, 0, n);
        return out.toByteArray();
    }

    static byte[] integer(int value) {
        // toByteArray gives minimal two's complement, so 128 becomes 00 80 and is not read back as
        // negative.
        return value == 0 ? new byte[]{0} : java.math.BigInteger.valueOf(value).toByteArray();
    }

    static byte[] encodeOid(String oid) {
        String[] parts = oid.split("\\.");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The first two arcs share one byte: 1 * 40 + 3 = 43 (0x2B).
        out.write(Integer.parseInt(parts[0]) * 40 + Integer.parseInt(parts[1]));
        for (int i = 2; i < parts.length; i++) {
            long n = Long.parseLong(parts[i]);
            // base 128, high bit set on every byte but the last
            int shift = 63 - Long.numberOfLeadingZeros(n | 1);
            for (int s = shift / 7 * 7; s > 0; s -= 7) {
                out.write((int) ((n >> s) & 0x7f) | 0x80);
            }
            out.write((int) (n & 0x7f));
        }
        return out.toByteArray();
    }

    static String decodeOid(byte[] bytes) {
        // The first byte splits back into two arcs: 43 gives 1.3.
        StringBuilder oid = new StringBuilder().append(bytes[0] / 40).append('.').append(bytes[0] % 40);
        long n = 0;
        for (int i = 1; i < bytes.length; i++) {
            // Seven bits are gathered per byte until a byte without the high bit ends the arc, so
            // 81 48 decodes to 200.
            n = (n << 7) | (bytes[i] & 0x7f);
            if ((bytes[i] & 0x80) == 0) {
                oid.append('.').append(n);
                n = 0;
            }
        }
        return oid.toString();
    }

    static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
