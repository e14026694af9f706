/*
 * What a printer's SNMP agent reports about it (Host Resources MIB, RFC 2790, and Printer MIB,
 * RFC 3805). entries holds every value the agent answered, keyed by OID.
 */
package app.codec;

import java.util.List;
import java.util.Map;

public final class PrinterQueue {
    public final String name;
    /** hrDeviceStatus: 2 running, 3 warning, 4 testing, 5 down. */
    public final int deviceStatus;
    /** hrPrinterStatus: 1 other, 3 idle, 4 printing, 5 warmup. */
    public final int printerStatus;
    /** hrPrinterDetectedErrorState as IPP-style reasons, e.g. "media-empty-error". */
    public final List<String> stateReasons;
    public final List<String> colorants;
    public final Map<String, Object> entries;

    public PrinterQueue(String name, int deviceStatus, int printerStatus, List<String> stateReasons, List<String> colorants, Map<String, Object> entries) {
        this.name = name;
        this.deviceStatus = deviceStatus;
        this.printerStatus = printerStatus;
        this.stateReasons = stateReasons;
        this.colorants = colorants;
        this.entries = entries;
    }

    /** A printer with a colorant besides black (cyan, magenta, yellow ...) prints colour. */
    public final boolean supportsColour() {
        for (String colorant : colorants) {
            String c = colorant.toLowerCase();
            if (!c.isEmpty() && !c.contains("black") && !c.contains("unknown")) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasError() {
        if (deviceStatus == 5) {
            return true;
        }
        for (String reason : stateReasons) {
            if (reason.endsWith("-error")) {
                return true;
            }
        }
        return false;
    }
}
