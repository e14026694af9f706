/*
 * The bit of SNMPv2c BER the raw-port printer stand-in needs to answer a GetRequest.
 */
package stubs;

import java.io.ByteArrayOutputStream;
import java.util.function.Function;

final class Snmp {
    /** GetResponse for a GetRequest message, values from lookup (null: noSuchObject); null if not a GetRequest. */
    static byte[] respond(byte[] msg, Function<String, byte[]> lookup) {
        int[] p = {0};
        int end = enter(msg, p, 0x30);
        byte[] version = whole(msg, p);
        byte[] community = whole(msg, p);
        // The version and community are copied back as they are, without being checked.
        if (p[0] >= end || (msg[p[0]] & 0xff) != 0xA0) {
            return null;
        }
        enter(msg, p, 0xA0);
        byte[] requestId = whole(msg, p);
        whole(msg, p);
        whole(msg, p);
        int listEnd = enter(msg, p, 0x30);
        ByteArrayOutputStream binds = new ByteArrayOutputStream();
        while (p[0] < listEnd) {
            enter(msg, p, 0x30);
            byte[] oidTlv = whole(msg, p);
            whole(msg, p);
            byte[] value = lookup.apply(oid(oidTlv));
            binds.writeBytes(tlv(0x30, cat(oidTlv, value != null ? value : new byte[] {(byte) 0x80, 0})));
        }
        // Error status and error index are always zero, so an unknown object is reported only
        // through the noSuchObject value in its own binding.
        byte[] pdu = tlv(0xA2, cat(requestId, tlv(0x02, new byte[] {0}), tlv(0x02, new byte[] {0}), tlv(0x30, binds.toByteArray())));
        return tlv(0x30, cat(version, community, pdu));
    }

    /**
     * The tag argument is never checked: enter only steps over the tag byte and returns the index
     * where that element's contents end.
     */
    static int enter(byte[] m, int[] p, int tag) {
        p[0]++;
        return length(m, p) + p[0];
    }

    // One whole TLV, tag and length included.
    static byte[] whole(byte[] m, int[] p) {
        int start = p[0]++;
        int len = length(m, p);
        p[0] += len;
        return java.util.Arrays.copyOfRange(m, start, p[0]);
    }

    static int length(byte[] m, int[] p) {
        int first = m[p[0]++] & 0xff;
        if (first < 0x80) {
            return first;
        }
        int n = 0;
        for (int i = 0; i < (first & 0x7f); i++) {
            n = (n << 8) | (m[p[0]++] & 0xff);
        }
        return n;
    }

    static String oid(byte[] oidTlv) {
        int[] p = {1};
        int end = length(oidTlv, p) + p[0];
        int first = oidTlv[p[0]++] & 0xff;
        StringBuilder s = new StringBuilder().append(first / 40).append('.').append(first % 40);
        long n = 0;
        while (p[0] < end) {
            int b = oidTlv[p[0]++] & 0xff;
            n = (n << 7) | (b & 0x7f);
            if (b < 0x80) {
                s.append('.').append(n);
                n = 0;
            }
        }
        return s.toString();
    }

    static byte[] unsigned(long v) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int shift = 32; shift >= 0; shift -= 8) {
            int b = (int) (v >> shift) & 0xff;
            if (out.size() > 0 || b != 0 || shift == 0) {
                if (out.size() == 0 && b >= 0x80) {
                    out.write(0);
                }
                out.write(b);
            }
        }
        return out.toByteArray();
    }

    static byte[] tlv(int tag, byte[] value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        if (value.length < 0x80) {
            out.write(value.length);
        } else {
            out.write(0x82);
            out.write(value.length >> 8);
            out.write(value.length);
        }
        out.writeBytes(value);
        return out.toByteArray();
    }

    static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.writeBytes(part);
        }
        return out.toByteArray();
    }
}
