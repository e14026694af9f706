/*
 * Reads IPP printer-state-reasons keywords (RFC 8011 5.4.12, PWG 5100.9): which ones matter, which
 * are about supplies, and which stop the paper path.
 */
package app.codec;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PrinterStateReasons {
    /** Reasons that stop printing even without an "-error" suffix. */
    public static final List<String> blockingReasonPrefixes = CollectionsKt.listOf("media-empty", "media-needed", "media-jam", "cover-open", "door-open", "interlock-open", "input-tray-missing", "output-area-full", "paused", "offline");

    /** "none" and "-report" reasons say nothing about the printer's state. */
    public static boolean isRelevant(String reason) {
        return !reason.equals("none") && !reason.endsWith("-report");
    }

    /** Supply (toner, ink, drum) reasons; whether they block is decided from marker-levels. */
    public static boolean isMarkerReason(String reason) {
        return reason.startsWith("marker-") || reason.startsWith("toner-") || reason.startsWith("developer-") || reason.startsWith("opc-");
    }

    /**
     * The first reason that needs someone at the printer: "out_of_paper", "paper_jam" or
     * "cover_open"; null when nothing blocks the paper path.
     */
    public static String blockingReason(List<String> reasons) {
        for (String reason : reasons) {
            // a warning (say one empty tray of several) does not stop the job
            if (!isRelevant(reason) || reason.endsWith("-warning")) {
                continue;
            }
            if (reason.startsWith("media-empty") || reason.startsWith("media-needed") || reason.startsWith("input-tray-missing")) {
                return "out_of_paper";
            }
            if (reason.startsWith("media-jam")) {
                return "paper_jam";
            }
            if (reason.startsWith("cover-open") || reason.startsWith("door-open") || reason.startsWith("interlock-open")) {
                return "cover_open";
            }
        }
        return null;
    }
}
