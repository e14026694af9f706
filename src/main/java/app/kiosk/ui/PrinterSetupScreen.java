package app.kiosk.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.kiosk.Diagnosis;
import app.kiosk.FoundPrinter;
import app.kiosk.PrintUtils;
import app.kiosk.PrinterRole;
import app.codec.PrinterCaps;
import app.codec.PrinterQueue;
import app.printer2.DispatchTask;
import app.printer2.KioskViewModel;
import app.printer2.UiState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Holds the values for one slot's panel and, when invoked, emits the whole panel in a fixed order;
 * because all fields are final, a new instance is needed for any changed input.
 */
public final class PrinterSetupScreen implements Function2 {
    public final String printerName;
    public final PrinterCaps printer;
    /**
     * Decides, through usesColour(true), whether a printer that is only ready for B/W counts as
     * fully ready, and is also handed to DashboardLambda for the role chips.
     */
    public final PrinterRole statusPolicy;
    /**
     * Shown as the status when a printer name is set but no capabilities are known yet; it is also
     * searched, ignoring case, for "login" to mark the login button.
     */
    public final String fallbackText;
    /**
     * Chooses the settings: 0 reads the first-slot fields and any other value reads the
     * second-slot fields. It is also compared with testPageSlot and noticeSlot, and it is part of
     * every callback's cache key.
     */
    public final int slot;
    public final UiState settings;
    /**
     * When true, the raw-port description is shown, and the diagnosis button, the format summary
     * and the two-sided control are left out.
     */
    public final boolean usesRawPort;
    /**
     * When true, the PCL description is shown, and the format summary and the two-sided control
     * are left out.
     */
    public final boolean sendsPclPictures;
    /**
     * Consulted only when the raw port is off and no capabilities are known; null hides the
     * diagnosis button.
     */
    public final Diagnosis discovery;
    public final KioskViewModel actions;
    public final boolean sharesBothModes;
    /**
     * Gates the searching hint and the list of found printers, and is passed to PrinterCardLambda.
     */
    public final boolean searching;
    /**
     * When true, the line under the status shows the USB text instead of the printer name.
     */
    public final boolean usbConnected;
    public final Function0 onRetry;
    public final Function0 onClose;
    public final Function0 onSelectDiscovered;
    /**
     * Holds the text of the name entry; it is read with getValue and passed to RetryLambda and
     * DispatchTask, which see the same holder.
     */
    public final K.Z_2 nameField;

    /**
     * Only stores the arguments; nothing is checked here, so null printer, fallbackText, discovery
     * and settings values are handled case by case in invoke.
     */
    public PrinterSetupScreen(String printerName, PrinterCaps printer, PrinterRole statusPolicy, String fallbackText, int slot, UiState settings, boolean usesRawPort, boolean sendsPclPictures, Diagnosis discovery, KioskViewModel actions, boolean sharesBothModes, boolean searching, boolean usbConnected, Function0 onRetry, Function0 onClose, Function0 onSelectDiscovered, K.Z_2 nameField) {
        this.printerName = printerName;
        this.printer = printer;
        this.statusPolicy = statusPolicy;
        this.fallbackText = fallbackText;
        this.slot = slot;
        this.settings = settings;
        this.usesRawPort = usesRawPort;
        this.sendsPclPictures = sendsPclPictures;
        this.discovery = discovery;
        this.actions = actions;
        this.sharesBothModes = sharesBothModes;
        this.searching = searching;
        this.usbConnected = usbConnected;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.onSelectDiscovered = onSelectDiscovered;
        this.nameField = nameField;
    }

    /**
     * Emits the panel on each call and always returns Unit. Every section is gated by the captured
     * fields, so the same instance always draws the same sections.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is used as the composer and the second as an Integer of flags; only
        // its low two bits are tested below.
        K.p_2 composer = (K.p_2) obj;
        // Skip when the composer reports that nothing changed
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            String fallbackText = this.fallbackText;
            PrinterRole statusPolicy = this.statusPolicy;
            String printerName = this.printerName;
            PrinterCaps printerCaps = this.printer;
            String statusText;
            // Three cases: no name means nothing chosen; known capabilities give "name — state"; a
            // name without capabilities shows fallbackText, or "Checking…" when that is null.
            if (printerName == null) {
                statusText = "No printer chosen yet.";
            } else if (printerCaps != null) {
                String name = printerCaps.name;
                // A blank name falls back to the URI, so a printer reporting "  " as its name is
                // listed under its URI.
                String shownName = StringsKt.isBlank(name) ? printerCaps.uri : name;
                // "ready" is chosen when isReady() holds, or when the printer is ready for B/W and
                // statusPolicy.handles(true) is false. Otherwise a printer ready for B/W gets
                // "ready for B/W" if blackWhiteOnly, or the toner note if not, and any other
                // printer falls to statusText(). Example: not ready, ready for B/W, usesColour
                // true, blackWhiteOnly false gives "ready for B/W only (a toner is empty)".
                String state = !printerCaps.isReady() && (!printerCaps.isReadyForBlackWhite() || statusPolicy.handles(true))
                        ? printerCaps.isReadyForBlackWhite() && printerCaps.blackWhiteOnly ? "ready for B/W" : printerCaps.isReadyForBlackWhite() ? "ready for B/W only (a toner is empty)" : printerCaps.statusText()
                        : "ready";
                // Joins the name and the state with an em dash, for example "Office — ready".
                statusText = shownName + " \u2014 " + state;
            } else {
                statusText = fallbackText == null ? "Checking\u2026" : fallbackText;
            }
            // Primary colour only when capabilities exist and report B/W readiness; the
            // no-printer, fallback and not-ready-for-B/W cases all use the alert colour.
            G.P1_2.b(statusText, null, printerCaps != null && printerCaps.isReadyForBlackWhite() ? ColorPalette.primaryText() : ColorPalette.alertText(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            composer.X(1286310448);
            if (printerName != null) {
                // This line appears only when a printer name is set; with usbConnected it shows
                // the cable text instead of the name.
                G.P1_2.b(this.usbConnected ? "Connected by USB cable" : printerName, null, ColorPalette.secondaryText(), m0.c_2.G(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            }
            composer.s();
            int slot = this.slot;
            UiState settings = this.settings;
            // Picks this slot's stored login failure; only whether it is null matters, since its
            // text is never shown.
            String loginFailure = slot == 0 ? settings.firstLoginFailure : settings.secondLoginFailure;
            composer.X(1286315364);
            if (loginFailure != null) {
                G.P1_2.b("Paused: the last print failed because the printer asks for a login. Add it under Printer login below (or switch the login off on the printer), then print a test page.", null, ColorPalette.warningText(), m0.c_2.G(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
            }
            composer.s();
            composer.X(1286323157);
            // Used only by the PCL line; the raw-port line spells out the same words itself.
            String bothModes = "colour and B/W";
            boolean usesRawPort = this.usesRawPort;
            // The raw-port line needs capabilities as well as the flag, because its colour wording
            // depends on blackWhiteOnly.
            if (usesRawPort && printerCaps != null) {
                G.P1_2.b("Prints using port 9100 (pages sent as pictures) \u00b7 ".concat(printerCaps.blackWhiteOnly ? "B/W only (no colour toner reported)" : "colour and B/W"), null, ColorPalette.secondaryText(), m0.c_2.G(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            }
            composer.s();
            composer.X(1286329439);
            boolean sendsPclPictures = this.sendsPclPictures;
            if (sendsPclPictures) {
                // Appends "B/W only" or the both-modes wording, chosen by blackWhiteOnly on the
                // current capabilities.
                G.P1_2.b("Pages sent as pictures (PCL) \u00b7 ".concat(printerCaps.blackWhiteOnly ? "B/W only" : bothModes), null, ColorPalette.secondaryText(), m0.c_2.G(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            }
            composer.s();
            composer.X(1286334115);
            // Value compared with the result of composer.L() to tell that nothing is cached yet,
            // which forces the first callback to be built.
            K.U_2 empty = K.k_2.a;
            KioskViewModel actions = this.actions;
            // The diagnosis section is considered only when there is no raw port and no
            // capabilities, meaning the printer could not be queried directly.
            if (!usesRawPort && printerCaps == null) {
                Diagnosis diagnosis = this.discovery;
                if (diagnosis != null) {
                    boolean showFix = false;
                    // The button appears only for a finished diagnosis that reached the printer
                    // but found a missing or empty queue, or a queue with an error. Example:
                    // reachable, queue with zero entries, shows the button; unreachable or still
                    // running shows nothing.
                    if (diagnosis.finished && diagnosis.reachable) {
                        PrinterQueue queue = diagnosis.queue;
                        if (queue == null || queue.entries.isEmpty() || queue.hasError()) {
                            showFix = true;
                        }
                    }
                    if (showFix) {
                        composer.X(-1633490746);
                        // The non-short-circuit | makes both checks run on every pass, so the
                        // calls on the composer happen in the same order each time; a change in
                        // actions or slot rebuilds the callback.
                        boolean fixChanged = composer.i(actions) | composer.e(slot);
                        Object fixRemembered = composer.L();
                        if (fixChanged || fixRemembered == empty) {
                            // The third argument 0 sets this runner apart from the Yes (1) and No
                            // (2) runners built below from the same actions and slot.
                            fixRemembered = new ActionRunner(actions, slot, 0);
                            composer.h0(fixRemembered);
                        }
                        Function0 onFix = (Function0) fixRemembered;
                        composer.s();
                        G.S0_2.b(onFix, null, false, null, PrintUtils.buttonColors(composer), null, null, null, PinComposables.diagnosisButton, composer, 805306368, 494);
                    }
                }
            }
            composer.s();
            composer.X(1286341517);
            Integer testPageSlot = settings.testPageSlot;
            W.g_2 alignStart = W.c_2.p;
            W.h_2 alignTop = W.c_2.m;
            W.n_2 baseModifier = W.n_2.a;
            // The test-page prompt belongs to the slot whose number matches testPageSlot; null
            // means no slot is waiting for an answer.
            if (testPageSlot != null && testPageSlot.intValue() == slot) {
                W.q_2 testWidth = androidx.compose.foundation.layout.d_2.e(baseModifier);
                // The same value 12 feeds both the clip shape and the call wrapping the
                // background, so changing it affects both.
                float testCorner = 12;
                W.q_2 testClipped = a.a_2.q(testWidth, x.e_2.a(testCorner));
                W.q_2 testBox = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.a_2.b(ColorPalette.highlightBackground, testClipped), testCorner);
                r.u_2 testColumnPolicy = r.t_2.a(r.i_2.g(8), alignStart, composer, 6);
                int testColumnHash = K.b_2.o(composer);
                K.l0_2 testColumnLocals = composer.x();
                W.q_2 testColumnModifier = W.a_2.c(composer, testBox);
                u0.i_2 testColumnFactory = u0.j_2.a();
                // Opens a layout node: build it with the factory on first insertion, reuse it
                // otherwise, then set policy, locals, hash and modifier through v. The same
                // sequence repeats for every row and column below and ends with composer.r.
                composer.a0();
                if (composer.A()) {
                    composer.l(testColumnFactory);
                } else {
                    composer.k0();
                }
                K.b_2.v(composer, u0.j_2.c(), testColumnPolicy);
                K.b_2.v(composer, u0.j_2.e(), testColumnLocals);
                u0.h_2 testColumnSetHash = u0.j_2.b();
                // The stored hash is replaced only when inserting or when it differs from the
                // current one, which avoids redundant writes on recomposition.
                if (composer.A() || !Intrinsics.areEqual(composer.L(), testColumnHash)) {
                    B.j_2.s(testColumnHash, composer, testColumnHash, testColumnSetHash);
                }
                K.b_2.v(composer, u0.j_2.d(), testColumnModifier);
                J0.u_2 testTitleWeight = t2.d_2.C();
                G.P1_2.b("Did a clear test page come out?", null, ColorPalette.primaryText(), 0L, testTitleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131034);
                G.P1_2.b("It should show the QuadaRel test page. If nothing came out, or pages of strange characters, tap No.", null, ColorPalette.secondaryText(), m0.c_2.G(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                r.e0_2 testRowPolicy = r.d0_2.a(r.i_2.g(10), alignTop, composer, 6);
                int testRowHash = K.b_2.o(composer);
                K.l0_2 testRowLocals = composer.x();
                W.q_2 testRowModifier = W.a_2.c(composer, baseModifier);
                u0.i_2 testRowFactory = u0.j_2.a();
                composer.a0();
                if (composer.A()) {
                    composer.l(testRowFactory);
                } else {
                    composer.k0();
                }
                K.b_2.v(composer, u0.j_2.c(), testRowPolicy);
                K.b_2.v(composer, u0.j_2.e(), testRowLocals);
                u0.h_2 testRowSetHash = u0.j_2.b();
                if (composer.A() || !Intrinsics.areEqual(composer.L(), testRowHash)) {
                    B.j_2.s(testRowHash, composer, testRowHash, testRowSetHash);
                }
                K.b_2.v(composer, u0.j_2.d(), testRowModifier);
                composer.X(-1633490746);
                // Same key rule as the diagnosis button; each button has its own cache slot
                // because each sits in its own X/s pair.
                boolean yesChanged = composer.i(actions) | composer.e(slot);
                Object yesRemembered = composer.L();
                if (yesChanged || yesRemembered == empty) {
                    yesRemembered = new ActionRunner(actions, slot, 1);
                    composer.h0(yesRemembered);
                }
                Function0 onYes = (Function0) yesRemembered;
                composer.s();
                G.S0_2.b(onYes, null, false, null, PrintUtils.buttonColors(composer), null, null, null, PinComposables.yesButton, composer, 805306368, 494);
                composer.X(-1633490746);
                boolean noChanged = composer.i(actions) | composer.e(slot);
                Object noRemembered = composer.L();
                if (noChanged || noRemembered == empty) {
                    noRemembered = new ActionRunner(actions, slot, 2);
                    composer.h0(noRemembered);
                }
                Function0 onNo = (Function0) noRemembered;
                composer.s();
                // No is built through a different call without PrintUtils.buttonColors, so it does
                // not use the colours shared by the other buttons.
                G.S0_2.e(onNo, null, false, null, null, null, null, PinComposables.noButton, composer, 805306368, 510);
                // The first r closes the button row and the second closes the prompt column; both
                // must follow the buttons.
                composer.r();
                composer.r();
            }
            composer.s();
            composer.X(1286367651);
            // The format summary describes only the plain transport, so it is skipped for the raw
            // port, for PCL and when capabilities are unknown.
            if (!usesRawPort && !sendsPclPictures && printerCaps != null) {
                String format;
                // Checked in order of preference: PWG, then AirPrint, then the "application/pdf"
                // MIME type. A printer offering both AirPrint raster and PDF shows "AirPrint
                // raster".
                if (printerCaps.supportsPwgRaster()) {
                    format = "PWG raster";
                } else if (printerCaps.supportsAirPrintRaster()) {
                    format = "AirPrint raster";
                } else {
                    format = printerCaps.documentFormats.contains("application/pdf") ? "PDF" : "no supported format";
                }
                // Example result: "Prints using PDF · Double-sided no".
                G.P1_2.b("Prints using " + format + " \u00b7 Double-sided " + (printerCaps.supportsDuplex() ? "yes" : "no"), null, ColorPalette.secondaryText(), m0.c_2.G(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            }
            composer.s();
            J0.u_2 usedForWeight = t2.d_2.C();
            G.P1_2.b("Used for", null, ColorPalette.primaryText(), 0L, usedForWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131034);
            float gap = 8;
            // The role chips come from DashboardLambda, which gets statusPolicy, actions and slot,
            // with a spacing of 8 on both axes.
            r.b_2.b(null, r.i_2.g(gap), r.i_2.g(gap), null, 0, 0, S.j_2.d(1017339891, new DashboardLambda(statusPolicy, actions, slot), composer), composer, 1573296, 57);
            composer.X(1286399242);
            // The routing explanation is shown only when sharesBothModes is set.
            if (this.sharesBothModes) {
                G.P1_2.b("B/W jobs go to a B/W printer and colour jobs to a colour printer. A printer set for both is used when the other one isn't ready.", null, ColorPalette.secondaryText(), m0.c_2.G(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
            }
            composer.s();
            float wideGap = 10;
            r.f_2 wideSpacing = r.i_2.g(wideGap);
            r.f_2 narrowSpacing = r.i_2.g(gap);
            // The printer card actions are given retry, close, settings, slot, actions, the name,
            // the capabilities and the searching flag, with wide (10) and narrow (8) spacings.
            r.b_2.b(null, wideSpacing, narrowSpacing, null, 0, 0, S.j_2.d(-1046022500, new PrinterCardLambda(this.onRetry, this.settings, this.slot, this.actions, this.printerName, this.printer, this.onClose, this.searching), composer), composer, 1573296, 57);
            composer.X(1286441625);
            W.h_2 alignCenterVertically = W.c_2.n;
            // The back-side control needs reported duplex support and the plain transport;
            // raw-port and PCL printing leave it out even on duplex printers.
            if (printerCaps != null && printerCaps.supportsDuplex() && !usesRawPort && !sendsPclPictures) {
                r.e0_2 flipRowPolicy = r.d0_2.a(r.i_2.a, alignCenterVertically, composer, 48);
                int flipRowHash = K.b_2.o(composer);
                K.l0_2 flipRowLocals = composer.x();
                W.q_2 flipRowModifier = W.a_2.c(composer, baseModifier);
                u0.i_2 flipRowFactory = u0.j_2.a();
                composer.a0();
                if (composer.A()) {
                    composer.l(flipRowFactory);
                } else {
                    composer.k0();
                }
                K.b_2.v(composer, u0.j_2.c(), flipRowPolicy);
                K.b_2.v(composer, u0.j_2.e(), flipRowLocals);
                u0.h_2 flipRowSetHash = u0.j_2.b();
                if (composer.A() || !Intrinsics.areEqual(composer.L(), flipRowHash)) {
                    B.j_2.s(flipRowHash, composer, flipRowHash, flipRowSetHash);
                }
                K.b_2.v(composer, u0.j_2.d(), flipRowModifier);
                if (!(1.0F > 0.0)) {
                    s.a_2.a("invalid weight; must be greater than zero");
                }
                // Weight 1 with fill makes the text column take the width left over, leaving the
                // control after it at its own size.
                LayoutWeightElement flipWeight = new LayoutWeightElement(1.0F, true);
                r.u_2 flipColumnPolicy = r.t_2.a(r.i_2.c, alignStart, composer, 0);
                int flipColumnHash = K.b_2.o(composer);
                K.l0_2 flipColumnLocals = composer.x();
                W.q_2 flipColumnModifier = W.a_2.c(composer, flipWeight);
                u0.i_2 flipColumnFactory = u0.j_2.a();
                composer.a0();
                if (composer.A()) {
                    composer.l(flipColumnFactory);
                } else {
                    composer.k0();
                }
                K.b_2.v(composer, u0.j_2.c(), flipColumnPolicy);
                K.b_2.v(composer, u0.j_2.e(), flipColumnLocals);
                u0.h_2 flipColumnSetHash = u0.j_2.b();
                if (composer.A() || !Intrinsics.areEqual(composer.L(), flipColumnHash)) {
                    B.j_2.s(flipColumnHash, composer, flipColumnHash, flipColumnSetHash);
                }
                K.b_2.v(composer, u0.j_2.d(), flipColumnModifier);
                J0.u_2 flipTitleWeight = t2.d_2.C();
                G.P1_2.b("Turn the back side", null, ColorPalette.primaryText(), 0L, flipTitleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131034);
                G.P1_2.b("Only if two-sided prints from this printer have the back upside down. Check with \u201cPrint two-sided test\u201d.", null, ColorPalette.secondaryText(), m0.c_2.G(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                // Closes the text column so that the control joins the row beside it, not below
                // the text.
                composer.r();
                boolean flipBack;
                // Reads this slot's saved back-side choice; unlike page order, it has no null
                // case.
                if (slot == 0) {
                    flipBack = settings.firstFlipBack;
                } else {
                    flipBack = settings.secondFlipBack;
                }
                composer.X(-1633490746);
                boolean flipChanged = composer.i(actions) | composer.e(slot);
                Object flipRemembered = composer.L();
                if (flipChanged || flipRemembered == empty) {
                    // Mode 0 marks the back-side setting; the page-order control below uses the
                    // same class with mode 1.
                    flipRemembered = new TurnBackLambda(actions, slot, 0);
                    composer.h0(flipRemembered);
                }
                Function1 onFlipChange = (Function1) flipRemembered;
                composer.s();
                androidx.compose.material3.a_2.a(flipBack, onFlipChange, null, false, null, composer, 0, 124);
                composer.r();
            }
            composer.s();
            composer.X(1286459587);
            // The page-order row depends only on a name being set, so it also appears for the raw
            // port, for PCL and while capabilities are unknown.
            if (printerName != null) {
                r.e0_2 orderRowPolicy = r.d0_2.a(r.i_2.a, alignCenterVertically, composer, 48);
                int orderRowHash = K.b_2.o(composer);
                K.l0_2 orderRowLocals = composer.x();
                W.q_2 orderRowModifier = W.a_2.c(composer, baseModifier);
                u0.i_2 orderRowFactory = u0.j_2.a();
                composer.a0();
                if (composer.A()) {
                    composer.l(orderRowFactory);
                } else {
                    composer.k0();
                }
                K.b_2.v(composer, u0.j_2.c(), orderRowPolicy);
                K.b_2.v(composer, u0.j_2.e(), orderRowLocals);
                u0.h_2 orderRowSetHash = u0.j_2.b();
                if (composer.A() || !Intrinsics.areEqual(composer.L(), orderRowHash)) {
                    B.j_2.s(orderRowHash, composer, orderRowHash, orderRowSetHash);
                }
                K.b_2.v(composer, u0.j_2.d(), orderRowModifier);
                // A null here means no saved choice; that decides both the extra sentence in the
                // description and the fallback to the printer's report.
                Boolean reverseSetting = slot == 0 ? settings.firstReverseOrder : settings.secondReverseOrder;
                if (!(1.0F > 0.0)) {
                    s.a_2.a("invalid weight; must be greater than zero");
                }
                LayoutWeightElement orderWeight = new LayoutWeightElement(1.0F, true);
                r.u_2 orderColumnPolicy = r.t_2.a(r.i_2.c, alignStart, composer, 0);
                int orderColumnHash = K.b_2.o(composer);
                K.l0_2 orderColumnLocals = composer.x();
                W.q_2 orderColumnModifier = W.a_2.c(composer, orderWeight);
                u0.i_2 orderColumnFactory = u0.j_2.a();
                composer.a0();
                if (composer.A()) {
                    composer.l(orderColumnFactory);
                } else {
                    composer.k0();
                }
                K.b_2.v(composer, u0.j_2.c(), orderColumnPolicy);
                K.b_2.v(composer, u0.j_2.e(), orderColumnLocals);
                u0.h_2 orderColumnSetHash = u0.j_2.b();
                if (composer.A() || !Intrinsics.areEqual(composer.L(), orderColumnHash)) {
                    B.j_2.s(orderColumnHash, composer, orderColumnHash, orderColumnSetHash);
                }
                K.b_2.v(composer, u0.j_2.d(), orderColumnModifier);
                J0.u_2 orderTitleWeight = t2.d_2.C();
                G.P1_2.b("Print the last page first", null, ColorPalette.primaryText(), 0L, orderTitleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131034);
                // The middle sentence is added only while no saved choice exists, telling the user
                // that the current state comes from the printer.
                G.P1_2.b(B.j_2.k("For a printer that lays pages printed side up (most inkjets), so the pile comes out in order: page 1 on top. ", reverseSetting == null ? "Set from what the printer reports. " : "", "Check with the order test."), null, ColorPalette.secondaryText(), m0.c_2.G(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                composer.r();
                // Without a saved choice, follow what the printer reports
                boolean reverseOrder = reverseSetting != null ? reverseSetting.booleanValue() : printerCaps != null && printerCaps.printsFaceUp();
                composer.X(-1633490746);
                boolean orderChanged = composer.i(actions) | composer.e(slot);
                Object orderRemembered = composer.L();
                if (orderChanged || orderRemembered == empty) {
                    // Mode 1 marks the page-order setting and shares the key rule of the back-side
                    // callback.
                    orderRemembered = new TurnBackLambda(actions, slot, 1);
                    composer.h0(orderRemembered);
                }
                Function1 onOrderChange = (Function1) orderRemembered;
                composer.s();
                androidx.compose.material3.a_2.a(reverseOrder, onOrderChange, null, false, null, composer, 0, 124);
                composer.r();
            }
            composer.s();
            composer.X(1286484076);
            Integer noticeSlot = settings.noticeSlot;
            // The notice is drawn by PrintUtils.slotNotice only for the slot matching noticeSlot.
            if (noticeSlot != null && noticeSlot.intValue() == slot) {
                PrintUtils.slotNotice(actions, settings, slot, printerName, composer, 0);
            }
            composer.s();
            composer.X(1286486118);
            boolean searching = this.searching;
            List<FoundPrinter> foundPrinters = settings.foundPrinters;
            // The hint shows only while searching with nothing found; the first found printer
            // replaces it with the list.
            if (searching && foundPrinters.isEmpty()) {
                G.P1_2.b("Searching\u2026 make sure the tablet and printer are on the same Wi-Fi.", null, ColorPalette.secondaryText(), m0.c_2.G(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
            }
            composer.s();
            composer.X(1286491424);
            // Each found printer becomes a card; the list is shown only while searching, even if
            // entries remain afterwards.
            if (searching) {
                for (FoundPrinter foundPrinter : foundPrinters) {
                    W.q_2 cardWidth = androidx.compose.foundation.layout.d_2.e(baseModifier);
                    float cardCorner = 12;
                    W.q_2 cardClipped = a.a_2.q(cardWidth, x.e_2.a(cardCorner));
                    // printerName is compared with each found address, so the card of the printer
                    // already in use gets the highlight colour.
                    W.q_2 cardBackground = androidx.compose.foundation.a_2.b(Intrinsics.areEqual(foundPrinter.address, printerName) ? ColorPalette.highlightBackground : ColorPalette.cardBackground, cardClipped);
                    composer.X(-1224400529);
                    // This cache key also covers the found printer and onSelectDiscovered, so each
                    // card's callback is rebuilt when its entry or the handler changes.
                    boolean selectChanged = composer.i(actions) | composer.g(foundPrinter) | composer.e(slot);
                    Function0 onSelectDiscovered = this.onSelectDiscovered;
                    boolean selectChangedAll = selectChanged | composer.g(onSelectDiscovered);
                    Object selectRemembered = composer.L();
                    if (selectChangedAll || selectRemembered == empty) {
                        // Built with actions, the found printer, the slot and the outer
                        // onSelectDiscovered, so a tap reaches both the view model and the caller.
                        selectRemembered = new ScheduledActionRunner(actions, foundPrinter, slot, onSelectDiscovered);
                        composer.h0(selectRemembered);
                    }
                    Function0 onSelect = (Function0) selectRemembered;
                    composer.s();
                    // onSelect goes into the card's modifier chain, so the callback is attached to
                    // the whole card, not to the label at its end.
                    W.q_2 cardModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.a_2.e(cardBackground, false, null, onSelect, 7), cardCorner);
                    r.e0_2 cardRowPolicy = r.d0_2.a(r.i_2.a, alignTop, composer, 0);
                    int cardRowHash = K.b_2.o(composer);
                    K.l0_2 cardRowLocals = composer.x();
                    W.q_2 cardRowModifier = W.a_2.c(composer, cardModifier);
                    u0.i_2 cardRowFactory = u0.j_2.a();
                    composer.a0();
                    if (composer.A()) {
                        composer.l(cardRowFactory);
                    } else {
                        composer.k0();
                    }
                    K.b_2.v(composer, u0.j_2.c(), cardRowPolicy);
                    K.b_2.v(composer, u0.j_2.e(), cardRowLocals);
                    u0.h_2 cardRowSetHash = u0.j_2.b();
                    if (composer.A() || !Intrinsics.areEqual(composer.L(), cardRowHash)) {
                        B.j_2.s(cardRowHash, composer, cardRowHash, cardRowSetHash);
                    }
                    K.b_2.v(composer, u0.j_2.d(), cardRowModifier);
                    if (!(1.0F > 0.0)) {
                        s.a_2.a("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement cardWeight = new LayoutWeightElement(1.0F, true);
                    r.u_2 cardColumnPolicy = r.t_2.a(r.i_2.c, alignStart, composer, 0);
                    int cardColumnHash = K.b_2.o(composer);
                    K.l0_2 cardColumnLocals = composer.x();
                    W.q_2 cardColumnModifier = W.a_2.c(composer, cardWeight);
                    u0.i_2 cardColumnFactory = u0.j_2.a();
                    composer.a0();
                    if (composer.A()) {
                        composer.l(cardColumnFactory);
                    } else {
                        composer.k0();
                    }
                    K.b_2.v(composer, u0.j_2.c(), cardColumnPolicy);
                    K.b_2.v(composer, u0.j_2.e(), cardColumnLocals);
                    u0.h_2 cardColumnSetHash = u0.j_2.b();
                    if (composer.A() || !Intrinsics.areEqual(composer.L(), cardColumnHash)) {
                        B.j_2.s(cardColumnHash, composer, cardColumnHash, cardColumnSetHash);
                    }
                    K.b_2.v(composer, u0.j_2.d(), cardColumnModifier);
                    String foundName = foundPrinter.name;
                    J0.u_2 cardTitleWeight = t2.d_2.C();
                    G.P1_2.b(foundName, null, ColorPalette.primaryText(), 0L, cardTitleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
                    long addressColor = ColorPalette.secondaryText();
                    long addressSize = m0.c_2.G(12);
                    G.P1_2.b(foundPrinter.address, null, addressColor, addressSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    composer.r();
                    // Uses the same address comparison as the background, so the highlighted card
                    // reads "Selected" and the others read "Use".
                    G.P1_2.b(Intrinsics.areEqual(foundPrinter.address, printerName) ? "Selected" : "Use", null, ColorPalette.primaryText(), 0L, J0.u_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
                    composer.r();
                }
            }
            composer.s();
            // The name row is always shown, whatever the transport or search state.
            r.e0_2 nameRowPolicy = r.d0_2.a(r.i_2.a, alignCenterVertically, composer, 48);
            int nameRowHash = K.b_2.o(composer);
            K.l0_2 nameRowLocals = composer.x();
            W.q_2 nameRowModifier = W.a_2.c(composer, baseModifier);
            u0.i_2 nameRowFactory = u0.j_2.a();
            composer.a0();
            if (composer.A()) {
                composer.l(nameRowFactory);
            } else {
                composer.k0();
            }
            K.b_2.v(composer, u0.j_2.c(), nameRowPolicy);
            K.b_2.v(composer, u0.j_2.e(), nameRowLocals);
            u0.h_2 nameRowSetHash = u0.j_2.b();
            if (composer.A() || !Intrinsics.areEqual(composer.L(), nameRowHash)) {
                B.j_2.s(nameRowHash, composer, nameRowHash, nameRowSetHash);
            }
            K.b_2.v(composer, u0.j_2.d(), nameRowModifier);
            K.Z_2 nameField = this.nameField;
            String nameValue = (String) nameField.getValue();
            if (!(1.0F > 0.0)) {
                s.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement nameWeight = new LayoutWeightElement(1.0F, true);
            composer.X(5004770);
            Object nameRemembered = composer.L();
            // Built only when nothing is cached, with no key checks, and tied to the nameField
            // holder.
            if (nameRemembered == empty) {
                nameRemembered = new RetryLambda(nameField, 25);
                composer.h0(nameRemembered);
            }
            Function1 onNameChange = (Function1) nameRemembered;
            composer.s();
            G.J0_2.a(nameValue, onNameChange, nameWeight, false, null, PinComposables.nameFieldLabel, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1572912, 12582912, 8257464);
            r.b_2.d(composer, androidx.compose.foundation.layout.d_2.n(wideGap));
            composer.X(-1746271574);
            boolean addChanged = composer.i(actions) | composer.e(slot);
            Object addRemembered = composer.L();
            if (addChanged || addRemembered == empty) {
                // The add button's task gets the slot, the mode 2, actions and the same nameField
                // holder the text field edits, so it sees the typed text.
                addRemembered = new DispatchTask(slot, 2, actions, nameField);
                composer.h0(addRemembered);
            }
            Function0 onAdd = (Function0) addRemembered;
            composer.s();
            G.S0_2.b(onAdd, null, false, null, PrintUtils.buttonColors(composer), null, null, null, PinComposables.nameFieldButton, composer, 805306368, 494);
            composer.r();
            String userName;
            // Reads this slot's saved user name, which fills the user field and labels the login
            // button.
            if (slot == 0) {
                userName = settings.firstUserName;
            } else {
                userName = settings.secondUserName;
            }
            // Case-insensitive search: a fallback such as "Printer needs a Login" gives true, and
            // a null fallback gives false.
            boolean asksForLogin = fallbackText != null && StringsKt.contains(fallbackText, "login", true);
            composer.X(1849434622);
            Object editingRemembered = composer.L();
            if (editingRemembered == empty) {
                // Cached once from Boolean.FALSE; its value chooses between the collapsed button
                // and the open login form.
                editingRemembered = K.b_2.r(Boolean.FALSE);
                composer.h0(editingRemembered);
            }
            K.Z_2 editing = (K.Z_2) editingRemembered;
            composer.s();
            composer.X(5004770);
            boolean userNameChanged = composer.g(userName);
            Object userRemembered = composer.L();
            // Rebuilt whenever the saved user name changes, which discards unsaved typing; null
            // becomes an empty string.
            if (userNameChanged || userRemembered == empty) {
                userRemembered = K.b_2.r(userName == null ? "" : userName);
                composer.h0(userRemembered);
            }
            K.Z_2 userField = (K.Z_2) userRemembered;
            composer.s();
            composer.X(1849434622);
            Object passwordRemembered = composer.L();
            if (passwordRemembered == empty) {
                // The password holder starts empty and is never filled from settings, so a saved
                // password is never shown again.
                passwordRemembered = K.b_2.r("");
                composer.h0(passwordRemembered);
            }
            K.Z_2 passwordField = (K.Z_2) passwordRemembered;
            composer.s();
            // Collapsed state: a single button whose label comes from LoginButtonLabel with the
            // saved user name and asksForLogin.
            if (!((Boolean) editing.getValue())) {
                composer.X(1228051729);
                composer.X(5004770);
                Object openRemembered = composer.L();
                if (openRemembered == empty) {
                    // ValueLambda gets the editing holder, so a tap changes the value that this
                    // branch tests.
                    openRemembered = new ValueLambda(editing, 24);
                    composer.h0(openRemembered);
                }
                Function0 onOpenLogin = (Function0) openRemembered;
                composer.s();
                G.S0_2.g(onOpenLogin, null, false, null, null, null, S.j_2.d(-1942570764, new LoginButtonLabel(userName, asksForLogin), composer), composer, 805306374, 510);
                composer.s();
            } else {
                composer.X(1228430208);
                J0.u_2 loginTitleWeight = t2.d_2.C();
                G.P1_2.b("Printer login", null, ColorPalette.primaryText(), 0L, loginTitleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131034);
                G.P1_2.b("Only for copiers that ask for a user name (user authentication). Use a user made for QuadaRel on the printer. Saved on this tablet only.", null, ColorPalette.secondaryText(), m0.c_2.G(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                String userText = (String) userField.getValue();
                W.q_2 userModifier = androidx.compose.foundation.layout.d_2.e(baseModifier);
                composer.X(5004770);
                boolean userFieldChanged = composer.g(userField);
                Object userChangeRemembered = composer.L();
                if (userFieldChanged || userChangeRemembered == empty) {
                    // Keyed on the userField holder, so the handler follows the new holder built
                    // when the saved name changes.
                    userChangeRemembered = new RetryLambda(userField, 23);
                    composer.h0(userChangeRemembered);
                }
                Function1 onUserChange = (Function1) userChangeRemembered;
                composer.s();
                G.J0_2.a(userText, onUserChange, userModifier, false, null, PinComposables.userNameLabel, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                String passwordText = (String) passwordField.getValue();
                // This value is passed only to the password field; the user field passes null in
                // the same position.
                K0.q_2 hiddenText = new K0.q_2();
                W.q_2 passwordModifier = androidx.compose.foundation.layout.d_2.e(baseModifier);
                composer.X(5004770);
                Object passwordChangeRemembered = composer.L();
                if (passwordChangeRemembered == empty) {
                    // Cached once, since passwordField itself is cached once and never replaced.
                    passwordChangeRemembered = new RetryLambda(passwordField, 24);
                    composer.h0(passwordChangeRemembered);
                }
                Function1 onPasswordChange = (Function1) passwordChangeRemembered;
                composer.s();
                G.J0_2.a(passwordText, onPasswordChange, passwordModifier, false, null, S.j_2.d(387608401, new TextLabelLambda(userName, 2), composer), null, null, false, hiddenText, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8241080);
                r.f_2 loginSpacing = r.i_2.g(wideGap);
                // The login buttons get actions, slot, both field holders, the saved user name and
                // the editing holder, so they can read the typed values and close the form.
                r.b_2.b(null, loginSpacing, null, null, 0, 0, S.j_2.d(1981939685, new NameFieldLambda(this.actions, this.slot, userField, userName, passwordField, editing), composer), composer, 1572912, 61);
                composer.s();
            }
        }
        // Both the skipped path and the drawn path reach this point and return Unit.
        return Unit.INSTANCE;
    }
}
