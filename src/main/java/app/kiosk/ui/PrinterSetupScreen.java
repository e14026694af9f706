package app.kiosk.ui;

import screens.SetupScreenKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.kiosk.Diagnosis;
import app.kiosk.FoundPrinter;
import app.kiosk.PrintUtils;
import app.kiosk.PrinterRole;
import app.codec.PrinterCaps;
import app.codec.PrinterQueue;
import app.printer2.DispatchTask;
import kiosk.KioskViewModel;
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
    public final MutableState nameField;

    /**
     * Only stores the arguments; nothing is checked here, so null printer, fallbackText, discovery
     * and settings values are handled case by case in invoke.
     */
    public PrinterSetupScreen(String printerName, PrinterCaps printer, PrinterRole statusPolicy, String fallbackText, int slot, UiState settings, boolean usesRawPort, boolean sendsPclPictures, Diagnosis discovery, KioskViewModel actions, boolean sharesBothModes, boolean searching, boolean usbConnected, Function0 onRetry, Function0 onClose, Function0 onSelectDiscovered, MutableState nameField) {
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
        Composer composer = (Composer) obj;
        // Skip when the composer reports that nothing changed
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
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
                String shownName = StringsKt.isBlank(name) ? printerCaps.makeAndModel : name;
                // "ready" is chosen when isReady() holds, or when the printer is ready for B/W and
                // statusPolicy.handles(true) is false. Otherwise a printer ready for B/W gets
                // "ready for B/W" if blackWhiteOnly, or the toner note if not, and any other
                // printer falls to statusText(). Example: not ready, ready for B/W, usesColour
                // true, blackWhiteOnly false gives "ready for B/W only (a toner is empty)".
                String state = !printerCaps.isUsable() && (!printerCaps.isReadyToPrint() || statusPolicy.handles(true))
                        ? printerCaps.isReadyToPrint() && printerCaps.bwOnly ? "ready for B/W" : printerCaps.isReadyToPrint() ? "ready for B/W only (a toner is empty)" : printerCaps.getStatusText()
                        : "ready";
                // Joins the name and the state with an em dash, for example "Office — ready".
                statusText = shownName + " \u2014 " + state;
            } else {
                statusText = fallbackText == null ? "Checking\u2026" : fallbackText;
            }
            // Primary colour only when capabilities exist and report B/W readiness; the
            // no-printer, fallback and not-ready-for-B/W cases all use the alert colour.
            ComposeWrappersKt.text(statusText, null, printerCaps != null && printerCaps.isReadyToPrint() ? ColorPalette.primaryText() : ColorPalette.alertText(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131066, composer, 0, 0);
            composer.startReplaceGroup(1286310448);
            if (printerName != null) {
                // This line appears only when a printer name is set; with usbConnected it shows
                // the cable text instead of the name.
                ComposeWrappersKt.text(this.usbConnected ? "Connected by USB cable" : printerName, null, ColorPalette.secondaryText(), TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, 131058, composer, 0, 0);
            }
            composer.endReplaceGroup();
            int slot = this.slot;
            UiState settings = this.settings;
            // Picks this slot's stored login failure; only whether it is null matters, since its
            // text is never shown.
            String loginFailure = slot == 0 ? settings.loginBlock1 : settings.loginBlock2;
            composer.startReplaceGroup(1286315364);
            if (loginFailure != null) {
                ComposeWrappersKt.text("Paused: the last print failed because the printer asks for a login. Add it under Printer login below (or switch the login off on the printer), then print a test page.", null, ColorPalette.warningText(), TextUnitKt.getSp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, 131058, composer, 0, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1286323157);
            // Used only by the PCL line; the raw-port line spells out the same words itself.
            String bothModes = "colour and B/W";
            boolean usesRawPort = this.usesRawPort;
            // The raw-port line needs capabilities as well as the flag, because its colour wording
            // depends on blackWhiteOnly.
            if (usesRawPort && printerCaps != null) {
                ComposeWrappersKt.text("Prints using port 9100 (pages sent as pictures) \u00b7 ".concat(printerCaps.bwOnly ? "B/W only (no colour toner reported)" : "colour and B/W"), null, ColorPalette.secondaryText(), TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, 131058, composer, 0, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1286329439);
            boolean sendsPclPictures = this.sendsPclPictures;
            if (sendsPclPictures) {
                // Appends "B/W only" or the both-modes wording, chosen by blackWhiteOnly on the
                // current capabilities.
                ComposeWrappersKt.text("Pages sent as pictures (PCL) \u00b7 ".concat(printerCaps.bwOnly ? "B/W only" : bothModes), null, ColorPalette.secondaryText(), TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, 131058, composer, 0, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1286334115);
            // Value compared with the result of composer.rememberedValue() to tell that nothing is cached yet,
            // which forces the first callback to be built.
            Object empty = Composer.Companion.getEmpty();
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
                    if (diagnosis.reachable) {
                        PrinterQueue queue = diagnosis.snmp;
                        if (queue == null || queue.entries.isEmpty() || queue.hasError()) {
                            showFix = true;
                        }
                    }
                    if (showFix) {
                        composer.startReplaceGroup(-1633490746);
                        // The non-short-circuit | makes both checks run on every pass, so the
                        // calls on the composer happen in the same order each time; a change in
                        // actions or slot rebuilds the callback.
                        boolean fixChanged = composer.changedInstance(actions) | composer.changed(slot);
                        Object fixRemembered = composer.rememberedValue();
                        if (fixChanged || fixRemembered == empty) {
                            // The third argument 0 sets this runner apart from the Yes (1) and No
                            // (2) runners built below from the same actions and slot.
                            fixRemembered = new ActionRunner(actions, slot, 0);
                            composer.updateRememberedValue(fixRemembered);
                        }
                        Function0 onFix = (Function0) fixRemembered;
                        composer.endReplaceGroup();
                        ButtonKt.Button(onFix, null, false, null, SetupPartsKt.buttonColors(composer, 0), null, null, null, null,  (Function3) PinComposables.pinSubmit, composer, 805306368, 494);
                    }
                }
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1286341517);
            Integer testPageSlot = settings.rawCheck;
            Alignment.Horizontal alignStart = Alignment.Companion.getStart();
            Alignment.Vertical alignTop = Alignment.Companion.getTop();
            Modifier baseModifier = Modifier.Companion;
            // The test-page prompt belongs to the slot whose number matches testPageSlot; null
            // means no slot is waiting for an answer.
            if (testPageSlot != null && testPageSlot.intValue() == slot) {
                Modifier testWidth = SizeKt.fillMaxWidth(baseModifier, 1.0F);
                // The same value 12 feeds both the clip shape and the call wrapping the
                // background, so changing it affects both.
                float testCorner = 12;
                Modifier testClipped = ClipKt.clip(testWidth, ComposeWrappersKt.roundedShape(testCorner));
                Modifier testBox = ComposeWrappersKt.padding(ComposeWrappersKt.background(testClipped, ColorPalette.highlightBackground, RectangleShapeKt.getRectangleShape()), testCorner);
                MeasurePolicy testColumnPolicy = ColumnKt.columnMeasurePolicy(ComposeWrappersKt.spacedBy(8), alignStart, composer, 6);
                int testColumnHash = composer.getCompoundKeyHash();
                CompositionLocalMap testColumnLocals = composer.getCurrentCompositionLocalMap();
                Modifier testColumnModifier = ComposedModifierKt.materializeModifier(composer, testBox);
                Function0 testColumnFactory = ComposeUiNode.Companion.getConstructor();
                // Opens a layout node: build it with the factory on first insertion, reuse it
                // otherwise, then set policy, locals, hash and modifier through v. The same
                // sequence repeats for every row and column below and ends with composer.r.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(testColumnFactory);
                } else {
                    composer.useNode();
                }
                ComposeWrappersKt.set(composer, testColumnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeWrappersKt.set(composer, testColumnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 testColumnSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The stored hash is replaced only when inserting or when it differs from the
                // current one, which avoids redundant writes on recomposition.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), testColumnHash)) {
                    composer.updateRememberedValue(testColumnHash); composer.apply(testColumnHash, testColumnSetHash);
                }
                ComposeWrappersKt.set(composer, testColumnModifier, ComposeUiNode.Companion.getSetModifier());
                FontWeight testTitleWeight = FontWeight.Companion.getSemiBold();
                ComposeWrappersKt.text("Did a clear test page come out?", null, ColorPalette.primaryText(), 0L, testTitleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, 131034, composer, 0, 0);
                ComposeWrappersKt.text("It should show the QuadaRel test page. If nothing came out, or pages of strange characters, tap No.", null, ColorPalette.secondaryText(), TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, 131058, composer, 0, 0);
                MeasurePolicy testRowPolicy = RowKt.rowMeasurePolicy(ComposeWrappersKt.spacedBy(10), alignTop, composer, 6);
                int testRowHash = composer.getCompoundKeyHash();
                CompositionLocalMap testRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier testRowModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                Function0 testRowFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(testRowFactory);
                } else {
                    composer.useNode();
                }
                ComposeWrappersKt.set(composer, testRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeWrappersKt.set(composer, testRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 testRowSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), testRowHash)) {
                    composer.updateRememberedValue(testRowHash); composer.apply(testRowHash, testRowSetHash);
                }
                ComposeWrappersKt.set(composer, testRowModifier, ComposeUiNode.Companion.getSetModifier());
                composer.startReplaceGroup(-1633490746);
                // Same key rule as the diagnosis button; each button has its own cache slot
                // because each sits in its own X/s pair.
                boolean yesChanged = composer.changedInstance(actions) | composer.changed(slot);
                Object yesRemembered = composer.rememberedValue();
                if (yesChanged || yesRemembered == empty) {
                    yesRemembered = new ActionRunner(actions, slot, 1);
                    composer.updateRememberedValue(yesRemembered);
                }
                Function0 onYes = (Function0) yesRemembered;
                composer.endReplaceGroup();
                ButtonKt.Button(onYes, null, false, null, SetupPartsKt.buttonColors(composer, 0), null, null, null, null,  (Function3) PinComposables.pinCancel, composer, 805306368, 494);
                composer.startReplaceGroup(-1633490746);
                boolean noChanged = composer.changedInstance(actions) | composer.changed(slot);
                Object noRemembered = composer.rememberedValue();
                if (noChanged || noRemembered == empty) {
                    noRemembered = new ActionRunner(actions, slot, 2);
                    composer.updateRememberedValue(noRemembered);
                }
                Function0 onNo = (Function0) noRemembered;
                composer.endReplaceGroup();
                // No is built through a different call without SetupPartsKt.buttonColors, so it does
                // not use the colours shared by the other buttons.
                ButtonKt.OutlinedButton(onNo, null, false, null, null, null, null, null, null,  (Function3) PinComposables.pinRetry, composer, 805306368, 510);
                // The first r closes the button row and the second closes the prompt column; both
                // must follow the buttons.
                composer.endNode();
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1286367651);
            // The format summary describes only the plain transport, so it is skipped for the raw
            // port, for PCL and when capabilities are unknown.
            if (!usesRawPort && !sendsPclPictures && printerCaps != null) {
                String format;
                // Checked in order of preference: PWG, then AirPrint, then the "application/pdf"
                // MIME type. A printer offering both AirPrint raster and PDF shows "AirPrint
                // raster".
                if (printerCaps.supportsPwgRaster()) {
                    format = "PWG raster";
                } else if (printerCaps.supportsUrf()) {
                    format = "AirPrint raster";
                } else {
                    format = printerCaps.formats.contains("application/pdf") ? "PDF" : "no supported format";
                }
                // Example result: "Prints using PDF · Double-sided no".
                ComposeWrappersKt.text("Prints using " + format + " \u00b7 Double-sided " + (printerCaps.supportsDuplex() ? "yes" : "no"), null, ColorPalette.secondaryText(), TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, 131058, composer, 0, 0);
            }
            composer.endReplaceGroup();
            FontWeight usedForWeight = FontWeight.Companion.getSemiBold();
            ComposeWrappersKt.text("Used for", null, ColorPalette.primaryText(), 0L, usedForWeight, null, 0L, null, 0L, 0, false, 0, 0, null, 131034, composer, 0, 0);
            float gap = 8;
            // The role chips come from DashboardLambda, which gets statusPolicy, actions and slot,
            // with a spacing of 8 on both axes.
            FlowLayoutKt.FlowRow(null, ComposeWrappersKt.spacedBy(gap), ComposeWrappersKt.spacedBy(gap), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(1017339891, true, new DashboardLambda(statusPolicy, actions, slot), composer, 54), composer, 1573296, 57);
            composer.startReplaceGroup(1286399242);
            // The routing explanation is shown only when sharesBothModes is set.
            if (this.sharesBothModes) {
                ComposeWrappersKt.text("B/W jobs go to a B/W printer and colour jobs to a colour printer. A printer set for both is used when the other one isn't ready.", null, ColorPalette.secondaryText(), TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, 131058, composer, 0, 0);
            }
            composer.endReplaceGroup();
            float wideGap = 10;
            Arrangement.HorizontalOrVertical wideSpacing = ComposeWrappersKt.spacedBy(wideGap);
            Arrangement.HorizontalOrVertical narrowSpacing = ComposeWrappersKt.spacedBy(gap);
            // The printer card actions are given retry, close, settings, slot, actions, the name,
            // the capabilities and the searching flag, with wide (10) and narrow (8) spacings.
            FlowLayoutKt.FlowRow(null, wideSpacing, narrowSpacing, null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(-1046022500, true, new PrinterStatusActions(this.onRetry, this.settings, this.slot, this.actions, this.printerName, this.printer, this.onClose, this.searching), composer, 54), composer, 1573296, 57);
            composer.startReplaceGroup(1286441625);
            Alignment.Vertical alignCenterVertically = Alignment.Companion.getCenterVertically();
            // The back-side control needs reported duplex support and the plain transport;
            // raw-port and PCL printing leave it out even on duplex printers.
            if (printerCaps != null && printerCaps.supportsDuplex() && !usesRawPort && !sendsPclPictures) {
                MeasurePolicy flipRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignCenterVertically, composer, 48);
                int flipRowHash = composer.getCompoundKeyHash();
                CompositionLocalMap flipRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier flipRowModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                Function0 flipRowFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(flipRowFactory);
                } else {
                    composer.useNode();
                }
                ComposeWrappersKt.set(composer, flipRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeWrappersKt.set(composer, flipRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 flipRowSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), flipRowHash)) {
                    composer.updateRememberedValue(flipRowHash); composer.apply(flipRowHash, flipRowSetHash);
                }
                ComposeWrappersKt.set(composer, flipRowModifier, ComposeUiNode.Companion.getSetModifier());
                if (!(1.0F > 0.0)) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                // Weight 1 with fill makes the text column take the width left over, leaving the
                // control after it at its own size.
                LayoutWeightElement flipWeight = new LayoutWeightElement(1.0F, true);
                MeasurePolicy flipColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignStart, composer, 0);
                int flipColumnHash = composer.getCompoundKeyHash();
                CompositionLocalMap flipColumnLocals = composer.getCurrentCompositionLocalMap();
                Modifier flipColumnModifier = ComposedModifierKt.materializeModifier(composer, flipWeight);
                Function0 flipColumnFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(flipColumnFactory);
                } else {
                    composer.useNode();
                }
                ComposeWrappersKt.set(composer, flipColumnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeWrappersKt.set(composer, flipColumnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 flipColumnSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), flipColumnHash)) {
                    composer.updateRememberedValue(flipColumnHash); composer.apply(flipColumnHash, flipColumnSetHash);
                }
                ComposeWrappersKt.set(composer, flipColumnModifier, ComposeUiNode.Companion.getSetModifier());
                FontWeight flipTitleWeight = FontWeight.Companion.getSemiBold();
                ComposeWrappersKt.text("Turn the back side", null, ColorPalette.primaryText(), 0L, flipTitleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, 131034, composer, 0, 0);
                ComposeWrappersKt.text("Only if two-sided prints from this printer have the back upside down. Check with \u201cPrint two-sided test\u201d.", null, ColorPalette.secondaryText(), TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, 131058, composer, 0, 0);
                // Closes the text column so that the control joins the row beside it, not below
                // the text.
                composer.endNode();
                boolean flipBack;
                // Reads this slot's saved back-side choice; unlike page order, it has no null
                // case.
                if (slot == 0) {
                    flipBack = settings.turnBack1;
                } else {
                    flipBack = settings.turnBack2;
                }
                composer.startReplaceGroup(-1633490746);
                boolean flipChanged = composer.changedInstance(actions) | composer.changed(slot);
                Object flipRemembered = composer.rememberedValue();
                if (flipChanged || flipRemembered == empty) {
                    // Mode 0 marks the back-side setting; the page-order control below uses the
                    // same class with mode 1.
                    flipRemembered = (Function1) enabled -> {
                        actions.setTurnBack(slot, (Boolean) enabled);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(flipRemembered);
                }
                Function1 onFlipChange = (Function1) flipRemembered;
                composer.endReplaceGroup();
                SwitchKt.Switch(flipBack, onFlipChange, null, null,  false, null, null,  composer, 0, 124);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1286459587);
            // The page-order row depends only on a name being set, so it also appears for the raw
            // port, for PCL and while capabilities are unknown.
            if (printerName != null) {
                MeasurePolicy orderRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignCenterVertically, composer, 48);
                int orderRowHash = composer.getCompoundKeyHash();
                CompositionLocalMap orderRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier orderRowModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                Function0 orderRowFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(orderRowFactory);
                } else {
                    composer.useNode();
                }
                ComposeWrappersKt.set(composer, orderRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeWrappersKt.set(composer, orderRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 orderRowSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), orderRowHash)) {
                    composer.updateRememberedValue(orderRowHash); composer.apply(orderRowHash, orderRowSetHash);
                }
                ComposeWrappersKt.set(composer, orderRowModifier, ComposeUiNode.Companion.getSetModifier());
                // A null here means no saved choice; that decides both the extra sentence in the
                // description and the fallback to the printer's report.
                Boolean reverseSetting = slot == 0 ? settings.lastFirst1 : settings.lastFirst2;
                if (!(1.0F > 0.0)) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                LayoutWeightElement orderWeight = new LayoutWeightElement(1.0F, true);
                MeasurePolicy orderColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignStart, composer, 0);
                int orderColumnHash = composer.getCompoundKeyHash();
                CompositionLocalMap orderColumnLocals = composer.getCurrentCompositionLocalMap();
                Modifier orderColumnModifier = ComposedModifierKt.materializeModifier(composer, orderWeight);
                Function0 orderColumnFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(orderColumnFactory);
                } else {
                    composer.useNode();
                }
                ComposeWrappersKt.set(composer, orderColumnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeWrappersKt.set(composer, orderColumnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 orderColumnSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), orderColumnHash)) {
                    composer.updateRememberedValue(orderColumnHash); composer.apply(orderColumnHash, orderColumnSetHash);
                }
                ComposeWrappersKt.set(composer, orderColumnModifier, ComposeUiNode.Companion.getSetModifier());
                FontWeight orderTitleWeight = FontWeight.Companion.getSemiBold();
                ComposeWrappersKt.text("Print the last page first", null, ColorPalette.primaryText(), 0L, orderTitleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, 131034, composer, 0, 0);
                // The middle sentence is added only while no saved choice exists, telling the user
                // that the current state comes from the printer.
                ComposeWrappersKt.text(String.valueOf("For a printer that lays pages printed side up (most inkjets), so the pile comes out in order: page 1 on top. ") + (reverseSetting == null ? "Set from what the printer reports. " : "") + "Check with the order test.", null, ColorPalette.secondaryText(), TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, 131058, composer, 0, 0);
                composer.endNode();
                // Without a saved choice, follow what the printer reports
                boolean reverseOrder = reverseSetting != null ? reverseSetting.booleanValue() : printerCaps != null && printerCaps.isReversedOutput();
                composer.startReplaceGroup(-1633490746);
                boolean orderChanged = composer.changedInstance(actions) | composer.changed(slot);
                Object orderRemembered = composer.rememberedValue();
                if (orderChanged || orderRemembered == empty) {
                    // Mode 1 marks the page-order setting and shares the key rule of the back-side
                    // callback.
                    orderRemembered = (Function1) enabled -> {
                        actions.setLastFirst(slot, (Boolean) enabled);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(orderRemembered);
                }
                Function1 onOrderChange = (Function1) orderRemembered;
                composer.endReplaceGroup();
                SwitchKt.Switch(reverseOrder, onOrderChange, null, null,  false, null, null,  composer, 0, 124);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1286484076);
            Integer noticeSlot = settings.usbFor;
            // The USB printer list is drawn only for the slot matching noticeSlot (UiState.usbFor).
            if (noticeSlot != null && noticeSlot.intValue() == slot) {
                SetupScreenKt.usbPrinterScreen(actions, settings, slot, printerName, composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1286486118);
            boolean searching = this.searching;
            List<FoundPrinter> foundPrinters = settings.found;
            // The hint shows only while searching with nothing found; the first found printer
            // replaces it with the list.
            if (searching && foundPrinters.isEmpty()) {
                ComposeWrappersKt.text("Searching\u2026 make sure the tablet and printer are on the same Wi-Fi.", null, ColorPalette.secondaryText(), TextUnitKt.getSp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, 131058, composer, 0, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1286491424);
            // Each found printer becomes a card; the list is shown only while searching, even if
            // entries remain afterwards.
            if (searching) {
                for (FoundPrinter foundPrinter : foundPrinters) {
                    Modifier cardWidth = SizeKt.fillMaxWidth(baseModifier, 1.0F);
                    float cardCorner = 12;
                    Modifier cardClipped = ClipKt.clip(cardWidth, ComposeWrappersKt.roundedShape(cardCorner));
                    // printerName is compared with each found address, so the card of the printer
                    // already in use gets the highlight colour.
                    Modifier cardBackground = ComposeWrappersKt.background(cardClipped, Intrinsics.areEqual(foundPrinter.url, printerName) ? ColorPalette.highlightBackground : ColorPalette.cardBackground, RectangleShapeKt.getRectangleShape());
                    composer.startReplaceGroup(-1224400529);
                    // This cache key also covers the found printer and onSelectDiscovered, so each
                    // card's callback is rebuilt when its entry or the handler changes.
                    boolean selectChanged = composer.changedInstance(actions) | composer.changed(foundPrinter) | composer.changed(slot);
                    Function0 onSelectDiscovered = this.onSelectDiscovered;
                    boolean selectChangedAll = selectChanged | composer.changed(onSelectDiscovered);
                    Object selectRemembered = composer.rememberedValue();
                    if (selectChangedAll || selectRemembered == empty) {
                        // Built with actions, the found printer, the slot and the outer
                        // onSelectDiscovered, so a tap reaches both the view model and the caller.
                        selectRemembered = new ScheduledActionRunner(actions, foundPrinter, slot, onSelectDiscovered);
                        composer.updateRememberedValue(selectRemembered);
                    }
                    Function0 onSelect = (Function0) selectRemembered;
                    composer.endReplaceGroup();
                    // onSelect goes into the card's modifier chain, so the callback is attached to
                    // the whole card, not to the label at its end.
                    Modifier cardModifier = ComposeWrappersKt.padding(ComposeWrappersKt.clickable(cardBackground, true, onSelect), cardCorner);
                    MeasurePolicy cardRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignTop, composer, 0);
                    int cardRowHash = composer.getCompoundKeyHash();
                    CompositionLocalMap cardRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier cardRowModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
                    Function0 cardRowFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(cardRowFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeWrappersKt.set(composer, cardRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeWrappersKt.set(composer, cardRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 cardRowSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cardRowHash)) {
                        composer.updateRememberedValue(cardRowHash); composer.apply(cardRowHash, cardRowSetHash);
                    }
                    ComposeWrappersKt.set(composer, cardRowModifier, ComposeUiNode.Companion.getSetModifier());
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement cardWeight = new LayoutWeightElement(1.0F, true);
                    MeasurePolicy cardColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignStart, composer, 0);
                    int cardColumnHash = composer.getCompoundKeyHash();
                    CompositionLocalMap cardColumnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier cardColumnModifier = ComposedModifierKt.materializeModifier(composer, cardWeight);
                    Function0 cardColumnFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(cardColumnFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeWrappersKt.set(composer, cardColumnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeWrappersKt.set(composer, cardColumnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 cardColumnSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cardColumnHash)) {
                        composer.updateRememberedValue(cardColumnHash); composer.apply(cardColumnHash, cardColumnSetHash);
                    }
                    ComposeWrappersKt.set(composer, cardColumnModifier, ComposeUiNode.Companion.getSetModifier());
                    String foundName = foundPrinter.name;
                    FontWeight cardTitleWeight = FontWeight.Companion.getSemiBold();
                    ComposeWrappersKt.text(foundName, null, ColorPalette.primaryText(), 0L, cardTitleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, 131034, composer, 0, 0);
                    long addressColor = ColorPalette.secondaryText();
                    long addressSize = TextUnitKt.getSp(12);
                    ComposeWrappersKt.text(foundPrinter.url, null, addressColor, addressSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131058, composer, 0, 0);
                    composer.endNode();
                    // Uses the same address comparison as the background, so the highlighted card
                    // reads "Selected" and the others read "Use".
                    ComposeWrappersKt.text(Intrinsics.areEqual(foundPrinter.url, printerName) ? "Selected" : "Use", null, ColorPalette.primaryText(), 0L, FontWeight.Companion.getExtraBold(), null, 0L, null, 0L, 0, false, 0, 0, null, 131034, composer, 0, 0);
                    composer.endNode();
                }
            }
            composer.endReplaceGroup();
            // The name row is always shown, whatever the transport or search state.
            MeasurePolicy nameRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignCenterVertically, composer, 48);
            int nameRowHash = composer.getCompoundKeyHash();
            CompositionLocalMap nameRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier nameRowModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
            Function0 nameRowFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nameRowFactory);
            } else {
                composer.useNode();
            }
            ComposeWrappersKt.set(composer, nameRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeWrappersKt.set(composer, nameRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 nameRowSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), nameRowHash)) {
                composer.updateRememberedValue(nameRowHash); composer.apply(nameRowHash, nameRowSetHash);
            }
            ComposeWrappersKt.set(composer, nameRowModifier, ComposeUiNode.Companion.getSetModifier());
            MutableState nameField = this.nameField;
            String nameValue = (String) nameField.getValue();
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            LayoutWeightElement nameWeight = new LayoutWeightElement(1.0F, true);
            composer.startReplaceGroup(5004770);
            Object nameRemembered = composer.rememberedValue();
            // Built only when nothing is cached, with no key checks, and tied to the nameField
            // holder.
            if (nameRemembered == empty) {
                nameRemembered = new RetryLambda(nameField, 25);
                composer.updateRememberedValue(nameRemembered);
            }
            Function1 onNameChange = (Function1) nameRemembered;
            composer.endReplaceGroup();
            OutlinedTextFieldKt.OutlinedTextField(nameValue, onNameChange, nameWeight, false, false,  null, (Function2) PinComposables.pinProgress, null, null, null, null, null, null,  false, null, null, null, true, 0, 0, null,  null, null, composer, 1572912, 12582912, 0, 8257464);
            SpacerKt.Spacer(ComposeWrappersKt.width(Modifier.Companion, wideGap), composer, 0);
            composer.startReplaceGroup(-1746271574);
            boolean addChanged = composer.changedInstance(actions) | composer.changed(slot);
            Object addRemembered = composer.rememberedValue();
            if (addChanged || addRemembered == empty) {
                // The add button's task gets the slot, the mode 2, actions and the same nameField
                // holder the text field edits, so it sees the typed text.
                addRemembered = new DispatchTask(slot, 2, actions, nameField);
                composer.updateRememberedValue(addRemembered);
            }
            Function0 onAdd = (Function0) addRemembered;
            composer.endReplaceGroup();
            ButtonKt.Button(onAdd, null, false, null, SetupPartsKt.buttonColors(composer, 0), null, null, null, null,  (Function3) PinComposables.pinStatus, composer, 805306368, 494);
            composer.endNode();
            String userName;
            // Reads this slot's saved user name, which fills the user field and labels the login
            // button.
            if (slot == 0) {
                userName = settings.login1;
            } else {
                userName = settings.login2;
            }
            // Case-insensitive search: a fallback such as "Printer needs a Login" gives true, and
            // a null fallback gives false.
            boolean asksForLogin = fallbackText != null && StringsKt.contains(fallbackText, "login", true);
            composer.startReplaceGroup(1849434622);
            Object editingRemembered = composer.rememberedValue();
            if (editingRemembered == empty) {
                // Cached once from Boolean.FALSE; its value chooses between the collapsed button
                // and the open login form.
                editingRemembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(editingRemembered);
            }
            MutableState editing = (MutableState) editingRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean userNameChanged = composer.changed(userName);
            Object userRemembered = composer.rememberedValue();
            // Rebuilt whenever the saved user name changes, which discards unsaved typing; null
            // becomes an empty string.
            if (userNameChanged || userRemembered == empty) {
                userRemembered = SnapshotStateKt.mutableStateOf(userName == null ? "" : userName, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(userRemembered);
            }
            MutableState userField = (MutableState) userRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object passwordRemembered = composer.rememberedValue();
            if (passwordRemembered == empty) {
                // The password holder starts empty and is never filled from settings, so a saved
                // password is never shown again.
                passwordRemembered = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(passwordRemembered);
            }
            MutableState passwordField = (MutableState) passwordRemembered;
            composer.endReplaceGroup();
            // Collapsed state: a single button whose label comes from LoginButtonLabel with the
            // saved user name and asksForLogin.
            if (!((Boolean) editing.getValue())) {
                composer.startReplaceGroup(1228051729);
                composer.startReplaceGroup(5004770);
                Object openRemembered = composer.rememberedValue();
                if (openRemembered == empty) {
                    // ValueLambda gets the editing holder, so a tap changes the value that this
                    // branch tests.
                    openRemembered = (Function0) () -> {
                        editing.setValue(true);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(openRemembered);
                }
                Function0 onOpenLogin = (Function0) openRemembered;
                composer.endReplaceGroup();
                ButtonKt.TextButton(onOpenLogin, null, false, null, null, null, null, null, null,  (Function3) ComposableLambdaKt.rememberComposableLambda(-1942570764, true, new LoginButtonLabel(userName, asksForLogin), composer, 54), composer, 805306374, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1228430208);
                FontWeight loginTitleWeight = FontWeight.Companion.getSemiBold();
                ComposeWrappersKt.text("Printer login", null, ColorPalette.primaryText(), 0L, loginTitleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, 131034, composer, 0, 0);
                ComposeWrappersKt.text("Only for copiers that ask for a user name (user authentication). Use a user made for QuadaRel on the printer. Saved on this tablet only.", null, ColorPalette.secondaryText(), TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, 131058, composer, 0, 0);
                String userText = (String) userField.getValue();
                Modifier userModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
                composer.startReplaceGroup(5004770);
                boolean userFieldChanged = composer.changed(userField);
                Object userChangeRemembered = composer.rememberedValue();
                if (userFieldChanged || userChangeRemembered == empty) {
                    // Keyed on the userField holder, so the handler follows the new holder built
                    // when the saved name changes.
                    userChangeRemembered = new RetryLambda(userField, 23);
                    composer.updateRememberedValue(userChangeRemembered);
                }
                Function1 onUserChange = (Function1) userChangeRemembered;
                composer.endReplaceGroup();
                OutlinedTextFieldKt.OutlinedTextField(userText, onUserChange, userModifier, false, false,  null, (Function2) PinComposables.pinNotice, null, null, null, null, null, null,  false, null, null, null, true, 0, 0, null,  null, null, composer, 1573248, 12582912, 0, 8257464);
                String passwordText = (String) passwordField.getValue();
                // This value is passed only to the password field; the user field passes null in
                // the same position.
                PasswordVisualTransformation hiddenText = new PasswordVisualTransformation();
                Modifier passwordModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
                composer.startReplaceGroup(5004770);
                Object passwordChangeRemembered = composer.rememberedValue();
                if (passwordChangeRemembered == empty) {
                    // Cached once, since passwordField itself is cached once and never replaced.
                    passwordChangeRemembered = new RetryLambda(passwordField, 24);
                    composer.updateRememberedValue(passwordChangeRemembered);
                }
                Function1 onPasswordChange = (Function1) passwordChangeRemembered;
                composer.endReplaceGroup();
                OutlinedTextFieldKt.OutlinedTextField(passwordText, onPasswordChange, passwordModifier, false, false,  null, (Function2) ComposableLambdaKt.rememberComposableLambda(387608401, true, LabelContent2.passwordLabel, composer, 54), null, null, null, null, null, null,  false, hiddenText, null, null, true, 0, 0, null,  null, null, composer, 1573296, 12582912, 0, 8241080);
                Arrangement.HorizontalOrVertical loginSpacing = ComposeWrappersKt.spacedBy(wideGap);
                // The login buttons get actions, slot, both field holders, the saved user name and
                // the editing holder, so they can read the typed values and close the form.
                FlowLayoutKt.FlowRow(null, loginSpacing, null, null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(1981939685, true, (Function3) (row, c, i) -> {
                    // Save login, Remove login (only while one is saved) and Cancel; each closes
                    // the form.
                    KioskViewModel vm = this.actions;
                    int loginSlot = this.slot;
                    ButtonKt.Button(() -> {
                        vm.setLogin(loginSlot, (String) userField.getValue(), (String) passwordField.getValue());
                        editing.setValue(false);
                        return Unit.INSTANCE;
                    }, null, false, null, SetupPartsKt.buttonColors((Composer) c, 0), null, null, null, null, (Function3) PinComposables.pinTip, (Composer) c, 805306368, 494);
                    if (userName != null) {
                        ButtonKt.TextButton(() -> {
                            vm.setLogin(loginSlot, "", "");
                            editing.setValue(false);
                            return Unit.INSTANCE;
                        }, null, false, null, null, null, null, null, null, (Function3) PinComposables.pinDetail, (Composer) c, 805306368, 510);
                    }
                    ButtonKt.TextButton(() -> {
                        editing.setValue(false);
                        return Unit.INSTANCE;
                    }, null, false, null, null, null, null, null, null, (Function3) PinComposables.pinAction, (Composer) c, 805306368, 510);
                    return Unit.INSTANCE;
                }, composer, 54), composer, 1572912, 61);
                composer.endReplaceGroup();
            }
        }
        // Both the skipped path and the drawn path reach this point and return Unit.
        return Unit.INSTANCE;
    }
}
