/*
 * Immutable value type for the outcome of a printer check, with field-by-field equality and a
 * 31-multiplier hash over host, reachable, rawOpen, snmp, message and ippRefused in that order.
 */
package app.kiosk;

import app.codec.PrinterCredentials;
import app.codec.PrinterQueue;
import app.codec.PrinterStatus;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Result of checking a printer host: whether it is reachable, whether the raw
 * port is open, the SNMP data, a message and whether IPP was refused.
 */
public final class Diagnosis {
    public final String host;
    public final boolean reachable;
    public final boolean rawOpen;
    public final PrinterQueue snmp;
    public final String message;
    public final boolean ippRefused;

    public Diagnosis(String host, boolean reachable, boolean rawOpen, PrinterQueue snmp, String message, boolean ippRefused) {
        // Only message is null-checked; snmp may be null and counts as 0 in hashCode.
        Intrinsics.checkNotNullParameter(message, "message");
        this.host = host;
        this.reachable = reachable;
        this.rawOpen = rawOpen;
        this.snmp = snmp;
        this.message = message;
        this.ippRefused = ippRefused;
    }

    /**
     * Works out why a printer address can't be printed to: whether the host answers at all, whether
     * its raw port 9100 is open, what SNMP reports, and whether the IPP port refused the
     * connection. Blocks for a few seconds; call it off the main thread.
     */
    public static Diagnosis find(String url, PrinterCredentials login, Exception error) {
        String host = StringsKt.substringBeforeLast(PrintUtils.parsePrinterUrl(url).hostPort, ':', "");
        // A refused connection still proves the host is there.
        int ipp = connect(host, 631);
        boolean rawOpen = connect(host, 9100) == OPEN;
        boolean reachable = ipp != NO_ANSWER || rawOpen || pings(host);
        PrinterQueue snmp = null;
        if (reachable) {
            try {
                snmp = PrinterStatus.query(host);
            } catch (Exception ignored) {
                // no SNMP answer
            }
        }
        boolean ippRefused = ipp == REFUSED;
        String message;
        if (!reachable) {
            message = "The printer at " + host + " doesn't answer. Check it is switched on and on the same Wi-Fi as the tablet.";
        } else if (ippRefused && rawOpen) {
            message = "The printer at " + host + " doesn't take IPP, but it takes raw printing on port 9100.";
        } else if (ippRefused) {
            message = "The printer at " + host + " answers but doesn't take print jobs over the network (IPP and port 9100 are closed).";
        } else {
            String detail = error.getMessage();
            message = "The printer at " + host + " answers but can't print yet" + (detail == null ? "." : ": " + detail);
        }
        return new Diagnosis(host, reachable, rawOpen, snmp, message, ippRefused);
    }

    static final int OPEN = 0;
    static final int REFUSED = 1;
    static final int NO_ANSWER = 2;

    static int connect(String host, int port) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, port), 2500);
            return OPEN;
        } catch (ConnectException e) {
            return REFUSED;
        } catch (IOException e) {
            return NO_ANSWER;
        }
    }

    static boolean pings(String host) {
        try {
            return InetAddress.getByName(host).isReachable(2000);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Diagnosis)) {
            return false;
        }
        Diagnosis o = (Diagnosis) other;
        // areEqual treats two nulls as equal, so host, snmp and message need no separate null
        // guards.
        if (!Intrinsics.areEqual(this.host, o.host)) {
            return false;
        }
        if (reachable != o.reachable) {
            return false;
        }
        if (rawOpen != o.rawOpen) {
            return false;
        }
        if (!Intrinsics.areEqual(snmp, o.snmp)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, o.message)) {
            return false;
        }
        return ippRefused == o.ippRefused;
    }

    @Override
    public final int hashCode() {
        int h = (((host.hashCode() * 31) + Boolean.hashCode(reachable)) * 31 + Boolean.hashCode(rawOpen)) * 31;
        PrinterQueue snmp = this.snmp;
        // A null snmp contributes 0 before message is mixed in; ippRefused is added last without
        // another multiply.
        int withMessage = ((h + (snmp == null ? 0 : snmp.hashCode())) * 31 + this.message.hashCode()) * 31;
        return Boolean.hashCode(ippRefused) + withMessage;
    }

    @Override
    public final String toString() {
        // Fields are listed in declaration order, and a null snmp prints as null.
        return "Diagnosis(host=" + host + ", reachable=" + reachable + ", rawOpen=" + rawOpen + ", snmp=" + snmp
                + ", message=" + message + ", ippRefused=" + ippRefused + ")";
    }
}
