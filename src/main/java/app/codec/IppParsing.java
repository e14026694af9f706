/*
 * Reads the bytes of an IPP response (RFC 8010 section 3) for IppConnection.
 */
package app.codec;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class IppParsing {

    /**
     * The result holds the status code as value and, as tag, a map from group tag (1 operation, 2
     * job, 4 printer) to attribute name to IppAttribute. Groups of the same tag are merged.
     */
    public static AttributeStore parseResponse(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        in.readUnsignedShort(); // version
        int status = in.readUnsignedShort();
        in.readInt(); // request id
        LinkedHashMap<Integer, Map<String, IppAttribute>> groups = new LinkedHashMap<>();
        Map<String, IppAttribute> group = null;
        List<Object> values = null;
        while (true) {
            int tag = in.readUnsignedByte();
            if (tag == 0x03) {
                break;
            }
            if (tag < 0x10) {
                group = groups.computeIfAbsent(tag, k -> new LinkedHashMap<>());
                continue;
            }
            byte[] name = new byte[in.readUnsignedShort()];
            in.readFully(name);
            byte[] value = new byte[in.readUnsignedShort()];
            in.readFully(value);
            if (group == null) {
                throw new IOException("IPP attribute outside a group");
            }
            // an empty name adds one more value to the attribute before it
            if (name.length > 0) {
                values = new ArrayList<>();
                String attributeName = new String(name, StandardCharsets.UTF_8);
                group.put(attributeName, new IppAttribute(tag, attributeName, values));
            } else if (values == null) {
                throw new IOException("IPP value without an attribute");
            }
            Object decoded = decodeValue(tag, value);
            if (decoded != null) {
                values.add(decoded);
            }
        }
        return new AttributeStore(status, groups);
    }

    // out-of-band values (unknown, no-value ...) carry no value and are left out
    private static Object decodeValue(int tag, byte[] value) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(value));
        switch (tag) {
            case 0x21: // integer
            case 0x23: // enum
                return in.readInt();
            case 0x22: // boolean
                return in.readByte() != 0;
            case 0x32: // resolution: x, y, units
                int x = in.readInt();
                in.readInt();
                return new IppResolution(x, in.readByte());
            case 0x33: // rangeOfInteger
                return new IntRange(in.readInt(), in.readInt());
            case 0x35: // textWithLanguage: language, then the text
            case 0x36: // nameWithLanguage
                in.skipBytes(in.readUnsignedShort());
                byte[] text = new byte[in.readUnsignedShort()];
                in.readFully(text);
                return new String(text, StandardCharsets.UTF_8);
            case 0x30: // octetString
            case 0x31: // dateTime
            case 0x34: // begCollection
                return value;
            default:
                if (tag < 0x20) {
                    return null;
                }
                return new String(value, StandardCharsets.UTF_8);
        }
    }
}
