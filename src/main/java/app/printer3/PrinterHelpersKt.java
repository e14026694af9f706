/*
 * Static helpers R8 merged into one holder. This file holds the device-id helper used by the USB
 * printer code; the composables that share the holder's name belong with the screens.
 */
package app.printer3;

import java.util.Map;

import kotlin.text.StringsKt;

public final class PrinterHelpersKt {

    // ---- IEEE 1284 device id --------------------------------------------------------------------

    /** The first non-blank value among the keys (a device id field has a short and a long name), or "". */
    public static String getFirstValue(Map<String, String> fields, String... keys) {
        for (String key : keys) {
            String value = fields.get(key);
            if (value != null && !StringsKt.isBlank(value)) {
                return value;
            }
        }
        return "";
    }
}
