/*
 * Holds one immutable snapshot of the kiosk setup screen: server and pause flags, up to two
 * printer endpoints with their capabilities, errors, roles and login blocks, the entry code and
 * other display values. New snapshots come from the long constructor, from the short constructor
 * that fills in starting values, or from copy, which keeps the original's value for every field
 * whose mask bit is set. printJobs turns the two printer field groups into slots. canPrintBw,
 * canPrintColour and canTakeJobs query those slots through findPrinter, and statusMessage
 * walks the same state in a fixed order to choose one status line.
 */
package app.printer2;

import app.api.KioskInfo;
import app.api.KioskQr;
import app.codec.PrinterCaps;
import app.kiosk.Diagnosis;
import app.kiosk.PrinterRole;
import app.kiosk.Slot;
import app.kiosk.SlotComparator;
import app.util.FindPrinterKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A value type: equals, hashCode and toString cover all 43 fields. A new field must be added to
 * the long constructor, copy and all three of those methods, and to the short constructor if it
 * needs a starting value.
 */
public final class UiState {
    /**
     * Compared by reference in equals and hashed with no null check, so it must never be null.
     */
    public final SetupTab screen;
    public final String signedOut;
    public final KioskInfo kiosk;
    /**
     * Starts at 0 in the short constructor, as does colourPaise.
     */
    public final int bwPaise;
    public final int colourPaise;
    /**
     * accepting and serverOnline both gate canTakeJobs and are the first checks in statusMessage.
     * The short constructor starts accepting as true but serverOnline as false, so a fresh state
     * reports "No internet" until serverOnline is set.
     */
    public final boolean accepting;
    public final boolean serverOnline;
    /**
     * Capabilities for the endpoint at printerUrl; printJobs leaves them out of slot 0 whenever
     * loginBlock1 is non-null.
     */
    public final PrinterCaps printer;
    public final String printerError;
    /**
     * A non-null value alone decides whether slot 0 exists; statusMessage returns "No printer set
     * up" while it is null.
     */
    public final String printerUrl;
    /**
     * hashCode calls role1.hashCode() with no null check, so it must be set even when printerUrl
     * is null.
     */
    public final PrinterRole role1;
    /**
     * printer2, printer2Error, printer2Url, role2 and loginBlock2 mirror the first printer's
     * fields for slot 1. A null printer2Url sends statusMessage down its single-printer path.
     */
    public final PrinterCaps printer2;
    public final String printer2Error;
    public final String printer2Url;
    public final PrinterRole role2;
    public final String login1;
    public final String login2;
    /**
     * Starts as an empty string, not null, and hashCode calls its hashCode directly instead
     * of null-checking it like its neighbours.
     */
    public final String code;
    public final String codeError;
    public final PrinterHost overlay;
    /**
     * When true, canTakeJobs ignores printer availability, and statusMessage reports test mode
     * before looking at any printer.
     */
    public final boolean dryRun;
    public final boolean testModeAllowed;
    public final boolean preferRaster;
    public final boolean turnBack1;
    public final boolean turnBack2;
    /**
     * A nullable Boolean, so null is a third value distinct from false; bit 33554432 of the short
     * constructor's defaults selects it.
     */
    public final Boolean lastFirst1;
    public final Boolean lastFirst2;
    /**
     * Starts as an empty list and is hashed without a null check, so use an empty list rather
     * than null.
     */
    public final List found;
    public final String message;
    public final Diagnosis diag1;
    public final Diagnosis diag2;
    public final Integer rawCheck;
    public final String rawHost;
    public final boolean qrWatch;
    public final KioskQr qr;
    public final boolean releaseWatch;
    /**
     * Starts as "keypad". Like code, its hashCode is called directly rather than after a null
     * check.
     */
    public final String screenMode;
    public final boolean updateRequired;
    /**
     * A non-null value marks printer 1 as blocked: printJobs builds its slot without caps, and
     * statusMessage shows this text as the reason.
     */
    public final String loginBlock1;
    public final String loginBlock2;
    public final List usbFound;
    public final Integer usbFor;
    /**
     * The last field: hashCode adds it without the trailing multiply by 31.
     */
    public final String pendingUrl;

    /**
     * Builds a starting state. Set bits in defaults and defaults2 mark arguments to ignore, and
     * each such field falls back to null or false. Bit values follow field order: for example 2 is
     * signedOut, 4 kiosk, 32768 login1, 4194304 preferRaster and 33554432 lastFirst1, and in
     * defaults2 64 is loginBlock1. With defaults = 6, signedOut and kiosk both become null
     * whatever was passed. screen, printerUrl, printer2Url, both roles and dryRun are always taken
     * as given.
     */
    public UiState(SetupTab screen, String signedOut, KioskInfo kiosk, String printerUrl, PrinterRole role1, String printer2Url, PrinterRole role2, String login1, String login2, boolean dryRun, boolean preferRaster, boolean turnBack1, boolean turnBack2, Boolean lastFirst1, Boolean lastFirst2, String loginBlock1, String loginBlock2, int defaults, int defaults2) {
        // Fixed starting values: prices 0, accepting true, serverOnline false, code empty,
        // testModeAllowed true, found empty, screenMode "keypad". Every other field without a
        // parameter starts as null or false.
        this(screen, (defaults & 2) != 0 ? null : signedOut, (defaults & 4) != 0 ? null : kiosk, 0, 0, true, false, null, null, printerUrl, role1, null, null, printer2Url, role2, (defaults & 32768) != 0 ? null : login1, (defaults & 65536) != 0 ? null : login2, "", null, null, dryRun, true, (defaults & 4194304) != 0 ? false : preferRaster, (defaults & 8388608) != 0 ? false : turnBack1, (defaults & 16777216) != 0 ? false : turnBack2, (defaults & 33554432) != 0 ? null : lastFirst1, (defaults & 67108864) != 0 ? null : lastFirst2, CollectionsKt.emptyList(), null, null, null, null, null, false, null, false, "keypad", false, (defaults2 & 64) != 0 ? null : loginBlock1, (defaults2 & 128) != 0 ? null : loginBlock2, null, null, null);
    }

    /**
     * Stores every argument as given with no checks, and lists are kept by reference. screen,
     * role1, role2 and found must be non-null for hashCode to work.
     */
    public UiState(SetupTab screen, String signedOut, KioskInfo kiosk, int bwPaise, int colourPaise, boolean accepting, boolean serverOnline, PrinterCaps printer, String printerError, String printerUrl, PrinterRole role1, PrinterCaps printer2, String printer2Error, String printer2Url, PrinterRole role2, String login1, String login2, String code, String codeError, PrinterHost overlay, boolean dryRun, boolean testModeAllowed, boolean preferRaster, boolean turnBack1, boolean turnBack2, Boolean lastFirst1, Boolean lastFirst2, List found, String message, Diagnosis diag1, Diagnosis diag2, Integer rawCheck, String rawHost, boolean qrWatch, KioskQr qr, boolean releaseWatch, String screenMode, boolean updateRequired, String loginBlock1, String loginBlock2, List usbFound, Integer usbFor, String pendingUrl) {
        this.screen = screen;
        this.signedOut = signedOut;
        this.kiosk = kiosk;
        this.bwPaise = bwPaise;
        this.colourPaise = colourPaise;
        this.accepting = accepting;
        this.serverOnline = serverOnline;
        this.printer = printer;
        this.printerError = printerError;
        this.printerUrl = printerUrl;
        this.role1 = role1;
        this.printer2 = printer2;
        this.printer2Error = printer2Error;
        this.printer2Url = printer2Url;
        this.role2 = role2;
        this.login1 = login1;
        this.login2 = login2;
        this.code = code;
        this.codeError = codeError;
        this.overlay = overlay;
        this.dryRun = dryRun;
        this.testModeAllowed = testModeAllowed;
        this.preferRaster = preferRaster;
        this.turnBack1 = turnBack1;
        this.turnBack2 = turnBack2;
        this.lastFirst1 = lastFirst1;
        this.lastFirst2 = lastFirst2;
        this.found = found;
        this.message = message;
        this.diag1 = diag1;
        this.diag2 = diag2;
        this.rawCheck = rawCheck;
        this.rawHost = rawHost;
        this.qrWatch = qrWatch;
        this.qr = qr;
        this.releaseWatch = releaseWatch;
        this.screenMode = screenMode;
        this.updateRequired = updateRequired;
        this.loginBlock1 = loginBlock1;
        this.loginBlock2 = loginBlock2;
        this.usbFound = usbFound;
        this.usbFor = usbFor;
        this.pendingUrl = pendingUrl;
    }

    /**
     * Compares every field in declaration order and stops at the first difference. screen, role1
     * and role2 are compared by reference, primitives with !=, and the rest through
     * Intrinsics.areEqual.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UiState)) return false;

        UiState o = (UiState) other;
        if (this.screen != o.screen) return false;
        if (!Intrinsics.areEqual(this.signedOut, o.signedOut)) return false;
        if (!Intrinsics.areEqual(this.kiosk, o.kiosk)) return false;
        if (this.bwPaise != o.bwPaise) return false;
        if (this.colourPaise != o.colourPaise) return false;
        if (this.accepting != o.accepting) return false;
        if (this.serverOnline != o.serverOnline) return false;
        if (!Intrinsics.areEqual(this.printer, o.printer)) return false;
        if (!Intrinsics.areEqual(this.printerError, o.printerError)) return false;
        if (!Intrinsics.areEqual(this.printerUrl, o.printerUrl)) return false;
        if (this.role1 != o.role1) return false;
        if (!Intrinsics.areEqual(this.printer2, o.printer2)) return false;
        if (!Intrinsics.areEqual(this.printer2Error, o.printer2Error)) return false;
        if (!Intrinsics.areEqual(this.printer2Url, o.printer2Url)) return false;
        if (this.role2 != o.role2) return false;
        if (!Intrinsics.areEqual(this.login1, o.login1)) return false;
        if (!Intrinsics.areEqual(this.login2, o.login2)) return false;
        if (!Intrinsics.areEqual(this.code, o.code)) return false;
        if (!Intrinsics.areEqual(this.codeError, o.codeError)) return false;
        if (!Intrinsics.areEqual(this.overlay, o.overlay)) return false;
        if (this.dryRun != o.dryRun) return false;
        if (this.testModeAllowed != o.testModeAllowed) return false;
        if (this.preferRaster != o.preferRaster) return false;
        if (this.turnBack1 != o.turnBack1) return false;
        if (this.turnBack2 != o.turnBack2) return false;
        if (!Intrinsics.areEqual(this.lastFirst1, o.lastFirst1)) return false;
        if (!Intrinsics.areEqual(this.lastFirst2, o.lastFirst2)) return false;
        if (!Intrinsics.areEqual(this.found, o.found)) return false;
        if (!Intrinsics.areEqual(this.message, o.message)) return false;
        if (!Intrinsics.areEqual(this.diag1, o.diag1)) return false;
        if (!Intrinsics.areEqual(this.diag2, o.diag2)) return false;
        if (!Intrinsics.areEqual(this.rawCheck, o.rawCheck)) return false;
        if (!Intrinsics.areEqual(this.rawHost, o.rawHost)) return false;
        if (this.qrWatch != o.qrWatch) return false;
        if (!Intrinsics.areEqual(this.qr, o.qr)) return false;
        if (this.releaseWatch != o.releaseWatch) return false;
        if (!Intrinsics.areEqual(this.screenMode, o.screenMode)) return false;
        if (this.updateRequired != o.updateRequired) return false;
        if (!Intrinsics.areEqual(this.loginBlock1, o.loginBlock1)) return false;
        if (!Intrinsics.areEqual(this.loginBlock2, o.loginBlock2)) return false;
        if (!Intrinsics.areEqual(this.usbFound, o.usbFound)) return false;
        if (!Intrinsics.areEqual(this.usbFor, o.usbFor)) return false;
        if (!Intrinsics.areEqual(this.pendingUrl, o.pendingUrl)) return false;
        return true;
    }

    /**
     * Folds each field into a running value that is multiplied by 31 after every step, so the
     * order of fields changes the result. Nullable fields add 0 when null, while screen, role1,
     * role2 and found are dereferenced directly. Every field compared in equals appears here, so
     * equal states hash alike.
     */
    public int hashCode() {
        int result = screen.hashCode() * 31;
        result = (result + (signedOut == null ? 0 : signedOut.hashCode())) * 31;
        result = (result + (kiosk == null ? 0 : kiosk.hashCode())) * 31;
        result = (result + bwPaise) * 31;
        result = (result + colourPaise) * 31;
        result = (result + Boolean.hashCode(accepting)) * 31;
        result = (result + Boolean.hashCode(serverOnline)) * 31;
        result = (result + (printer == null ? 0 : printer.hashCode())) * 31;
        result = (result + (printerError == null ? 0 : printerError.hashCode())) * 31;
        result = (result + (printerUrl == null ? 0 : printerUrl.hashCode())) * 31;
        result = (role1.hashCode() + result) * 31;
        result = (result + (printer2 == null ? 0 : printer2.hashCode())) * 31;
        result = (result + (printer2Error == null ? 0 : printer2Error.hashCode())) * 31;
        result = (result + (printer2Url == null ? 0 : printer2Url.hashCode())) * 31;
        result = (role2.hashCode() + result) * 31;
        result = (result + (login1 == null ? 0 : login1.hashCode())) * 31;
        result = (result + (login2 == null ? 0 : login2.hashCode())) * 31;
        result = (result + code.hashCode()) * 31;
        result = (result + (codeError == null ? 0 : codeError.hashCode())) * 31;
        result = (result + (overlay == null ? 0 : overlay.hashCode())) * 31;
        result = (result + Boolean.hashCode(dryRun)) * 31;
        result = (result + Boolean.hashCode(testModeAllowed)) * 31;
        result = (result + Boolean.hashCode(preferRaster)) * 31;
        result = (result + Boolean.hashCode(turnBack1)) * 31;
        result = (result + Boolean.hashCode(turnBack2)) * 31;
        result = (result + (lastFirst1 == null ? 0 : lastFirst1.hashCode())) * 31;
        result = (result + (lastFirst2 == null ? 0 : lastFirst2.hashCode())) * 31;
        result = (found.hashCode() + result) * 31;
        result = (result + (message == null ? 0 : message.hashCode())) * 31;
        result = (result + (diag1 == null ? 0 : diag1.hashCode())) * 31;
        result = (result + (diag2 == null ? 0 : diag2.hashCode())) * 31;
        result = (result + (rawCheck == null ? 0 : rawCheck.hashCode())) * 31;
        result = (result + (rawHost == null ? 0 : rawHost.hashCode())) * 31;
        result = (result + Boolean.hashCode(qrWatch)) * 31;
        result = (result + (qr == null ? 0 : qr.hashCode())) * 31;
        result = (result + Boolean.hashCode(releaseWatch)) * 31;
        result = (result + screenMode.hashCode()) * 31;
        result = (result + Boolean.hashCode(updateRequired)) * 31;
        result = (result + (loginBlock1 == null ? 0 : loginBlock1.hashCode())) * 31;
        result = (result + (loginBlock2 == null ? 0 : loginBlock2.hashCode())) * 31;
        result = (result + (usbFound == null ? 0 : usbFound.hashCode())) * 31;
        result = (result + (usbFor == null ? 0 : usbFor.hashCode())) * 31;
        return result + (pendingUrl == null ? 0 : pendingUrl.hashCode());
    }

    /**
     * Prints every field in declaration order, including login1, login2 and code; keep it in step
     * with the field list.
     */
    public String toString() {
        return "UiState(screen=" + this.screen + ", signedOut=" + this.signedOut + ", kiosk=" + this.kiosk + ", bwPaise=" + this.bwPaise + ", colourPaise=" + this.colourPaise + ", accepting=" + this.accepting + ", serverOnline=" + this.serverOnline + ", printer=" + this.printer + ", printerError=" + this.printerError + ", printerUrl=" + this.printerUrl + ", role1=" + this.role1 + ", printer2=" + this.printer2 + ", printer2Error=" + this.printer2Error + ", printer2Url=" + this.printer2Url + ", role2=" + this.role2 + ", login1=" + this.login1 + ", login2=" + this.login2 + ", code=" + this.code + ", codeError=" + this.codeError + ", overlay=" + this.overlay + ", dryRun=" + this.dryRun + ", testModeAllowed=" + this.testModeAllowed + ", preferRaster=" + this.preferRaster + ", turnBack1=" + this.turnBack1 + ", turnBack2=" + this.turnBack2 + ", lastFirst1=" + this.lastFirst1 + ", lastFirst2=" + this.lastFirst2 + ", found=" + this.found + ", message=" + this.message + ", diag1=" + this.diag1 + ", diag2=" + this.diag2 + ", rawCheck=" + this.rawCheck + ", rawHost=" + this.rawHost + ", qrWatch=" + this.qrWatch + ", qr=" + this.qr + ", releaseWatch=" + this.releaseWatch + ", screenMode=" + this.screenMode + ", updateRequired=" + this.updateRequired + ", loginBlock1=" + this.loginBlock1 + ", loginBlock2=" + this.loginBlock2 + ", usbFound=" + this.usbFound + ", usbFor=" + this.usbFor + ", pendingUrl=" + this.pendingUrl + ")";
    }

    /**
     * Rebuilds the slot list on each call and asks findPrinter with the flag false. Any
     * slot it returns counts as the ability.
     */
    public final boolean canPrintBw() {
        return FindPrinterKt.findPrinter(printJobs(), false) != null;
    }

    /**
     * Same as canPrintBw with the flag true, the same flag statusMessage passes to role.handles
     * when it looks for the colour printer.
     */
    public final boolean canPrintColour() {
        return FindPrinterKt.findPrinter(printJobs(), true) != null;
    }

    /**
     * Needs the server online and the shop accepting, and then dryRun alone is enough. Otherwise a
     * slot must be found for either flag. Example: online, accepting, dryRun false and a slot
     * found for false gives true through canPrintBw, and canPrintColour is never evaluated.
     */
    public final boolean canTakeJobs() {
        return serverOnline && accepting && (dryRun || canPrintBw() || canPrintColour());
    }

    /**
     * Builds a changed state. For each set bit in mask or mask2 the field keeps original's value,
     * and for each clear bit the argument is used, so callers pass placeholders for the kept
     * fields. mask covers screen through rawCheck and mask2 covers rawHost through pendingUrl, in
     * field order. Example: mask = -129 with mask2 = 2047 keeps everything except printer, which
     * takes the passed value.
     */
    public static UiState copy(UiState original, SetupTab screen, KioskInfo kiosk, int bwPaise, int colourPaise, boolean accepting, boolean serverOnline, PrinterCaps printer, String printerError, String printerUrl, PrinterRole role1, PrinterCaps printer2, String printer2Error, String printer2Url, PrinterRole role2, String login1, String login2, String code, String codeError, PrinterHost overlay, boolean dryRun, boolean testModeAllowed, boolean preferRaster, boolean turnBack1, boolean turnBack2, Boolean lastFirst1, Boolean lastFirst2, List found, String message, Diagnosis diag1, Diagnosis diag2, Integer rawCheck, String rawHost, boolean qrWatch, KioskQr qr, boolean releaseWatch, String screenMode, boolean updateRequired, String loginBlock1, String loginBlock2, List usbFound, Integer usbFor, String pendingUrl, int mask, int mask2) {
        if ((mask & 1) != 0) screen = original.screen;
        // signedOut has no parameter and bit 2 is never read, so a copy always keeps original's
        // signedOut.
        String signedOut = original.signedOut;
        if ((mask & 4) != 0) kiosk = original.kiosk;
        if ((mask & 8) != 0) bwPaise = original.bwPaise;
        if ((mask & 16) != 0) colourPaise = original.colourPaise;
        if ((mask & 32) != 0) accepting = original.accepting;
        if ((mask & 64) != 0) serverOnline = original.serverOnline;
        if ((mask & 128) != 0) printer = original.printer;
        if ((mask & 256) != 0) printerError = original.printerError;
        if ((mask & 512) != 0) printerUrl = original.printerUrl;
        if ((mask & 1024) != 0) role1 = original.role1;
        if ((mask & 2048) != 0) printer2 = original.printer2;
        if ((mask & 4096) != 0) printer2Error = original.printer2Error;
        if ((mask & 8192) != 0) printer2Url = original.printer2Url;
        if ((mask & 16384) != 0) role2 = original.role2;
        if ((mask & 32768) != 0) login1 = original.login1;
        if ((mask & 65536) != 0) login2 = original.login2;
        if ((mask & 131072) != 0) code = original.code;
        if ((mask & 262144) != 0) codeError = original.codeError;
        if ((mask & 524288) != 0) overlay = original.overlay;
        if ((mask & 1048576) != 0) dryRun = original.dryRun;
        if ((mask & 2097152) != 0) testModeAllowed = original.testModeAllowed;
        if ((mask & 4194304) != 0) preferRaster = original.preferRaster;
        if ((mask & 8388608) != 0) turnBack1 = original.turnBack1;
        if ((mask & 16777216) != 0) turnBack2 = original.turnBack2;
        if ((mask & 33554432) != 0) lastFirst1 = original.lastFirst1;
        if ((mask & 67108864) != 0) lastFirst2 = original.lastFirst2;
        if ((mask & 134217728) != 0) found = original.found;
        if ((mask & 268435456) != 0) message = original.message;
        if ((mask & 536870912) != 0) diag1 = original.diag1;
        if ((mask & 1073741824) != 0) diag2 = original.diag2;
        // Integer.MIN_VALUE is the sign bit, the 32nd flag; from rawHost onward the flags move to
        // mask2.
        if ((mask & Integer.MIN_VALUE) != 0) rawCheck = original.rawCheck;
        if ((mask2 & 1) != 0) rawHost = original.rawHost;
        if ((mask2 & 2) != 0) qrWatch = original.qrWatch;
        if ((mask2 & 4) != 0) qr = original.qr;
        if ((mask2 & 8) != 0) releaseWatch = original.releaseWatch;
        if ((mask2 & 16) != 0) screenMode = original.screenMode;
        if ((mask2 & 32) != 0) updateRequired = original.updateRequired;
        if ((mask2 & 64) != 0) loginBlock1 = original.loginBlock1;
        if ((mask2 & 128) != 0) loginBlock2 = original.loginBlock2;
        if ((mask2 & 256) != 0) usbFound = original.usbFound;
        if ((mask2 & 512) != 0) usbFor = original.usbFor;
        if ((mask2 & 1024) != 0) pendingUrl = original.pendingUrl;
        return new UiState(screen, signedOut, kiosk, bwPaise, colourPaise, accepting, serverOnline, printer, printerError, printerUrl, role1, printer2, printer2Error, printer2Url, role2, login1, login2, code, codeError, overlay, dryRun, testModeAllowed, preferRaster, turnBack1, turnBack2, lastFirst1, lastFirst2, found, message, diag1, diag2, rawCheck, rawHost, qrWatch, qr, releaseWatch, screenMode, updateRequired, loginBlock1, loginBlock2, usbFound, usbFor, pendingUrl);
    }

    /**
     * Builds 0 to 2 slots: index 0 from printerUrl, role1 and printer, and index 1 from the
     * printer2 fields, each only when its URL is non-null. They are returned primary first. A
     * fresh list is built on every call, so callers can filter or sort it freely.
     */
    public final ArrayList printJobs() {
        Slot secondaryPrinter;
        Slot primaryPrinter = null;
        String firstPrinterUrl = this.printerUrl;
        if (firstPrinterUrl != null) {
            // A non-null loginBlock1 keeps the slot but strips its caps, so a blocked printer
            // still counts as configured yet reports no capabilities.
            primaryPrinter = new Slot(0, firstPrinterUrl, this.role1, this.loginBlock1 != null ? null : this.printer);
        }
        String secondaryPrinterUrl = this.printer2Url;
        if (secondaryPrinterUrl != null) {
            // Same rule for slot 1, using loginBlock2.
            secondaryPrinter = new Slot(1, secondaryPrinterUrl, this.role2, this.loginBlock2 != null ? null : this.printer2);
        } else {
            secondaryPrinter = null;
        }
        // filterNotNull drops a missing slot; with both URLs null the result is empty.
        return new ArrayList(ArraysKt.filterNotNull(new Slot[]{primaryPrinter, secondaryPrinter}));
    }

    /**
     * Picks one status line by checking, in order, the server, the pause flag, dry run and the
     * first printer URL. It then takes a single-printer path when printer2Url is null and a
     * two-printer path otherwise. Earlier checks win: an offline server reports "No internet" even
     * in test mode.
     */
    public final String statusMessage() {
        if (!this.serverOnline) {
            return "No internet";
        }
        if (!this.accepting) {
            return "Paused by the shop";
        }
        if (this.dryRun) {
            return "Test mode (no paper)";
        }
        if (this.printerUrl == null) {
            return "No printer set up";
        }
        // reason starts as loginBlock1 and is reused later as fallback text in the two-printer
        // messages.
        String reason = this.loginBlock1;
        String secondUrl = this.printer2Url;
        // Single-printer path: a login block takes priority over any caps or error.
        if (secondUrl == null && reason != null) {
            return "Printer needs attention: ".concat(reason);
        }
        String firstError = this.printerError;
        PrinterCaps printerCaps = this.printer;
        // With no caps, the stored error is shown, or "Printer not found" when there is none.
        if (secondUrl == null && printerCaps == null) {
            return firstError == null ? "Printer not found" : firstError;
        }
        // printerCaps is non-null here because the branch above returned when it was null.
        if (secondUrl == null && !printerCaps.isReadyToPrint()) {
            return "Printer needs attention: " + printerCaps.getStatusText();
        }
        PrinterRole printerRole = this.role1;
        // Caps are ready but not usable and role1 handles the true flag; bwOnly picks which
        // B/W-only text is shown.
        if (secondUrl == null && !printerCaps.isUsable() && printerRole.handles(true)) {
            return printerCaps.bwOnly ? "Ready for B/W only" : "Ready for B/W only (a toner is empty)";
        }
        // A lone printer that passed the checks above is reported Ready without consulting
        // findPrinter. With two printers, both flags must find a slot.
        if (secondUrl == null || (canPrintBw() && canPrintColour())) {
            return "Ready";
        }
        // Two-printer path where at most one flag is served. detail stays "not found" when neither
        // caps nor a reason is known.
        boolean bwAvailable = canPrintBw();
        String detail = "not found";
        String secondError = this.printer2Error;
        String secondBlock = this.loginBlock2;
        PrinterCaps otherCaps = null;
        if (bwAvailable) {
            // Report on the printer that should be doing the colour jobs
            ArrayList slots = printJobs();
            // Keeps slots whose role handles the true flag and takes the first after sorting with
            // SlotComparator(0). Its caps can be null when that printer's login is blocked.
            ArrayList colourSlots = new ArrayList<>();
            for (Object element : slots) {
                if (((Slot) element).role.handles(true)) {
                    colourSlots.add(element);
                }
            }
            Slot colourSlot = (Slot) CollectionsKt.firstOrNull(CollectionsKt.sortedWith(colourSlots, new SlotComparator(0)));
            if (colourSlot != null) {
                otherCaps = colourSlot.caps;
            }
            // The reason comes from printer 2 when role2 handles the true flag (its login block,
            // else its error). Otherwise it comes from printer 1 (loginBlock1, else printerError).
            if (this.role2.handles(true)) {
                if (secondBlock == null) {
                    reason = secondError;
                } else {
                    reason = secondBlock;
                }
            } else if (reason == null) {
                reason = firstError;
            }
            // Caps win over the reason, and the reason wins over "not found". Example: printer 2
            // handles colour and loginBlock2 is "X", so its slot has no caps and detail becomes
            // "X".
            if (otherCaps == null) {
                if (reason != null) {
                    detail = reason;
                }
            } else {
                detail = otherCaps.getStatusText();
            }
            return "Ready for B/W only. Colour printer: " + detail;
        }
        // Mirrors the branch above for the false flag. The reason comes from printer 1 when role1
        // handles false, and from printer 2 (block, else error) otherwise.
        if (canPrintColour()) {
            // Report on the printer that should be doing the B/W jobs
            ArrayList slots = printJobs();
            ArrayList bwSlots = new ArrayList<>();
            for (Object element : slots) {
                if (((Slot) element).role.handles(false)) {
                    bwSlots.add(element);
                }
            }
            Slot bwSlot = (Slot) CollectionsKt.firstOrNull(CollectionsKt.sortedWith(bwSlots, new SlotComparator(0)));
            if (bwSlot != null) {
                otherCaps = bwSlot.caps;
            }
            if (printerRole.handles(false)) {
                if (reason == null) {
                    reason = firstError;
                }
            } else if (secondBlock == null) {
                reason = secondError;
            } else {
                reason = secondBlock;
            }
            // Same precedence as the colour branch: caps status text, then reason, then "not
            // found".
            if (otherCaps == null) {
                if (reason != null) {
                    detail = reason;
                }
            } else {
                detail = otherCaps.getStatusText();
            }
            return "Ready for colour only. B/W printer: " + detail;
        }
        // Reached when two printers are configured and neither flag finds a slot.
        return "Printers need attention";
    }
}
