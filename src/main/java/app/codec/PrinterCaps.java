/*
 * Holds one printer's reported capabilities, state and consumable levels, and derives decisions
 * from them without changing any field. isUsable first requires isReadyToPrint, which checks job
 * acceptance, blocking state reasons and the stopped state, then inspects empty markers to see
 * whether a missing colour supply blocks use. Marker names, colours and levels are read as lists
 * parallel by index, with isBlackMarker, getEmptyMarkerIndices and hasCriticalReason as shared
 * helpers. The other methods choose raster orientation, detect reversed output order, check duplex
 * and format support, and build a status line.
 */
package app.codec;

import app.printer2.TaggedFunction;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Capabilities and live state reported by an IPP printer. [isReadyToPrint]
 * tells whether the printer is in a printable state.
 */
public final class PrinterCaps {

    /** MIME type for Apple Raster Format (URF). */
    public static final String URF_MIME = "image/urf";

    public final String name;

    public final String makeAndModel;

    /**
     * Numeric printer state: getStatusText names 3 idle, 4 printing and 5 stopped, and
     * isReadyToPrint treats 5 as not ready unless hasCriticalReason is true.
     */
    public final int state;

    /** printer-state-reasons values (e.g. "media-empty-error", "none"). */
    public final List<String> stateReasons;

    /**
     * When false, isReadyToPrint returns false at once, and isUsable with it.
     */
    public final boolean acceptingJobs;

    // ---------- feature capabilities advertised by the printer ----------

    /** Supported document MIME types. */
    public final List<String> formats;

    /** Supported sides values (e.g. one-sided, two-sided-long-edge). */
    public final List<String> sides;

    /** Supported colour modes. */
    public final List<String> colorModes;

    /** Supported PWG raster resolutions. */
    public final List<String> pwgResolutions;

    /** Supported PWG raster types. */
    public final List<String> pwgTypes;

    /** URF capability tokens. */
    public final List<String> urf;

    /** Maximum number of copies. */
    public final int copiesMax;

    public final List<Integer> printQualities;

    public final List<String> printScaling;

    // ---------- consumables ----------

    public final List<String> markerNames;

    /**
     * Marker colours, parallel to markerNames by index; isBlackMarker and isUsable read entries
     * with getOrNull, so lists of unequal length are tolerated.
     */
    public final List<String> markerColors;

    /**
     * Marker levels by index: 0 counts as empty in getEmptyMarkerIndices, a negative value is
     * never empty, and when no level is non-negative isUsable decides from state reasons alone.
     */
    public final List<Integer> markerLevels;

    // ---------- flags ----------

    public final boolean bwOnly;

    /** Back-side orientation for PWG raster duplex. */
    public final String pwgSheetBack;

    /** Printer's default output bin. */
    public final String outputBinDefault;

    // ---------- tray / bin lists ----------

    public final List<String> outputBins;

    /** Output tray descriptions, parallel to [outputBins]; see [isReversedOutput]. */
    public final List<String> outputTrays;

    public PrinterCaps(String name, String makeAndModel, int state, List<String> stateReasons,
                       boolean acceptingJobs, List<String> formats, List<String> sides,
                       List<String> colorModes, List<String> pwgResolutions,
                       List<String> pwgTypes, List<String> urf, int copiesMax,
                       List<Integer> printQualities, List<String> printScaling,
                       List<String> markerNames, List<String> markerColors,
                       List<Integer> markerLevels, boolean bwOnly, String pwgSheetBack,
                       String outputBinDefault, List<String> outputBins,
                       List<String> outputTrays, int defaults) {
        // Each set bit in defaults replaces the matching trailing argument with its default value.
        List empty = CollectionsKt.emptyList();
        this.name = name;
        this.makeAndModel = makeAndModel;
        this.state = state;
        this.stateReasons = stateReasons;
        this.acceptingJobs = acceptingJobs;
        this.formats = formats;
        this.sides = sides;
        this.colorModes = colorModes;
        this.pwgResolutions = pwgResolutions;
        this.pwgTypes = pwgTypes;
        this.urf = urf;
        this.copiesMax = copiesMax;
        // Bit n of defaults maps to parameter n, counting name as 0, so 0x1000 is parameter 12,
        // printQualities, and only parameters 12 to 21 can be defaulted. For example, defaults
        // 0x14000 stores empty markerNames and markerLevels whatever was passed.
        this.printQualities = (defaults & 0x1000) != 0 ? empty : printQualities;
        this.printScaling = (defaults & 0x2000) != 0 ? empty : printScaling;
        this.markerNames = (defaults & 0x4000) != 0 ? empty : markerNames;
        this.markerColors = (defaults & 0x8000) != 0 ? empty : markerColors;
        this.markerLevels = (defaults & 0x10000) != 0 ? empty : markerLevels;
        // Defaulted flags and strings become false and null; defaulted lists become the shared
        // empty list.
        this.bwOnly = (defaults & 0x20000) != 0 ? false : bwOnly;
        this.pwgSheetBack = (defaults & 0x40000) != 0 ? null : pwgSheetBack;
        this.outputBinDefault = (defaults & 0x80000) != 0 ? null : outputBinDefault;
        this.outputBins = (defaults & 0x100000) != 0 ? empty : outputBins;
        this.outputTrays = (defaults & 0x200000) != 0 ? empty : outputTrays;
    }

    /**
     * Decide PWG vs URF raster page orientation from [urf] DM codes,
     * falling back to [pwgSheetBack] for other formats.
     */
    public final Orientation parseOrientation(String mimeType) {
        // For URF, the first urf token that trims and upper-cases to DM1 to DM4 decides and other
        // tokens are skipped, so urf ["V1.4", "dm3 "] gives ROTATED; no DM token gives NORMAL.
        if (mimeType.equals(URF_MIME)) {
            for (String dmToken : urf) {
                String upperCase = StringsKt.trim((CharSequence) dmToken).toString().toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                switch (upperCase) {
                    case "DM1":
                        return Orientation.NORMAL;
                    case "DM2":
                        return Orientation.FLIPPED;
                    case "DM3":
                        return Orientation.ROTATED;
                    case "DM4":
                        return Orientation.MANUAL_TUMBLE;
                    default:
                }
            }
            return Orientation.NORMAL;
        }
        // Other formats use pwgSheetBack, trimmed and lower-cased; "Flipped" gives FLIPPED, while
        // null, "normal" or any unknown value falls through to NORMAL.
        String sheetBack = pwgSheetBack;
        String trimmed = sheetBack != null ? StringsKt.trim((CharSequence) sheetBack).toString() : null;
        String lowerCase = trimmed != null ? trimmed.toLowerCase(Locale.ROOT) : null;
        if (lowerCase != null) {
            switch (lowerCase) {
                case "rotated":
                    return Orientation.ROTATED;
                case "manual-tumble":
                    return Orientation.MANUAL_TUMBLE;
                case "flipped":
                    return Orientation.FLIPPED;
                default:
            }
        }
        return Orientation.NORMAL;
    }

    /** True when the printer is ready, not black-and-white only, and no empty colour supply blocks it. */
    public final boolean isUsable() {
        // A printer that is not ready, or is limited to black and white, is ruled out before any
        // marker is inspected.
        if (!isReadyToPrint() || bwOnly) {
            return false;
        }

        // The body returns on the first non-negative level, so this loop only tests whether any
        // real level reading exists.
        for (Integer num : markerLevels) {
            if (num.intValue() >= 0) {
                List<Integer> emptyIndices = getEmptyMarkerIndices();
                if (emptyIndices.isEmpty()) {
                    return true;
                }

                // Empty black markers are skipped here; each other empty marker is classed by its
                // name first, then by its colour.
                for (Integer num2 : emptyIndices) {
                    int intValue = num2.intValue();
                    if (!isBlackMarker(intValue)) {
                        String markerName = (String) CollectionsKt.getOrNull(markerNames, intValue);
                        if (markerName != null) {
                            markerName = markerName.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(markerName, "toLowerCase(...)");
                        } else {
                            markerName = "";
                        }

                        // These are substring matches on the lower-cased name, so "fus" covers
                        // "fuser", and a name such as "toner unit" matches "unit" before the toner
                        // test below, which makes it not critical.
                        List<String> importantKeywords = CollectionsKt.listOf("drum", "developer", "belt", "transfer", "fus", "waste", "filter", "staple", "roller", "unit");
                        boolean isImportant = false;
                        if (!importantKeywords.isEmpty()) {
                            for (String keyword : importantKeywords) {
                                if (StringsKt.contains(markerName, keyword, false)) {
                                    isImportant = true;
                                    break;
                                }
                            }
                        } else {
                            isImportant = false;
                        }

                        boolean isMarkerCritical;
                        if (isImportant) {
                            // Empty parts such as drums or rollers don't block printing.
                            isMarkerCritical = false;
                        } else if (StringsKt.contains(markerName, "toner", false) || StringsKt.contains(markerName, "ink", false) || StringsKt.contains(markerName, "cartridge", false)) {
                            isMarkerCritical = true;
                        } else {
                            // With no hint in the name, the colour decides: a hex colour other
                            // than #000000 and #ffffff is critical, so "#00ffff" blocks while
                            // "cyan" does not; a missing colour is critical only when the name is
                            // blank or missing.
                            String color = (String) CollectionsKt.getOrNull(markerColors, intValue);
                            if (color == null) {
                                isMarkerCritical = StringsKt.isBlank(markerName);
                            } else {
                                String colorLower = color.toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(colorLower, "toLowerCase(...)");
                                isMarkerCritical = StringsKt.startsWith(colorLower, "#", false) && !colorLower.equals("#000000") && !colorLower.equals("#ffffff");
                            }
                        }
                        if (isMarkerCritical) {
                            return false;
                        }
                    }
                }

                // Reached when every empty marker is black or non-critical.
                return true;
            }
        }

        // With no non-negative level there are no readings to check, so only a marker-related
        // state reason blocks use.
        return !hasCriticalReason();
    }

    /**
     * Returns the indices whose level is exactly 0, in order; levels [50, 0, -1, 0] give [1, 3].
     * The elements are the boxed indices from the range iterator.
     */
    public final ArrayList<Integer> getEmptyMarkerIndices() {
        List<Integer> levels = markerLevels;
        IntProgression indices = CollectionsKt.getIndices(levels);
        ArrayList list = new ArrayList();
        Iterator iterator = indices.iterator();

        while (true) {
            IntIterator rangeIterator = (IntIterator) iterator;
            if (!rangeIterator.hasNext()) {
                return list;
            }
            Object element = rangeIterator.next();
            int index = ((Number) element).intValue();
            if (((Number) levels.get(index)).intValue() == 0) {
                list.add(element);
            }
        }
    }

    /**
     * True only when some state reason passes PrinterStateReasons.isRelevant and also
     * isMarkerReason; an empty stateReasons list gives false.
     */
    public final boolean hasCriticalReason() {
        ArrayList recognized = new ArrayList();

        for (Object reason : stateReasons) {
            if (PrinterStateReasons.isRelevant((String) reason)) {
                recognized.add(reason);
            }
        }

        if (recognized.isEmpty()) {
            return false;
        } else {
            for (Object markerReason : recognized) {
                if (PrinterStateReasons.isMarkerReason((String) markerReason)) {
                    return true;
                }
            }

            return false;
        }
    }

    /** True when the printer is accepting jobs and not blocked by an error reason or an empty black supply. */
    public final boolean isReadyToPrint() {
        if (acceptingJobs) {
            ArrayList recognized = new ArrayList();

            for (Object reason : stateReasons) {
                if (PrinterStateReasons.isRelevant((String) reason)) {
                    recognized.add(reason);
                }
            }

            // Relevant reasons that are not marker reasons are the ones that can block printing
            // outright.
            ArrayList errorReasons = new ArrayList();

            for (Object reason : recognized) {
                if (!PrinterStateReasons.isMarkerReason((String) reason)) {
                    errorReasons.add(reason);
                }
            }

            if (!errorReasons.isEmpty()) {
                label28:
                for (Object reason : (List) errorReasons) {
                    String errorReason = (String) reason;
                    // A reason ending in "-error" blocks at once; any other reason blocks only if
                    // it starts with one of PrinterStateReasons.blockingReasonPrefixes, and an
                    // empty prefix list lets it pass.
                    if (!StringsKt.endsWith(errorReason, "-error", false)) {
                        List<String> blockingPrefixes = PrinterStateReasons.blockingReasonPrefixes;
                        if (blockingPrefixes != null && blockingPrefixes.isEmpty()) {
                            continue;
                        }

                        Iterator<String> iterator = blockingPrefixes.iterator();

                        while (true) {
                            if (!iterator.hasNext()) {
                                // No prefix matched, so this reason is passed over and the next
                                // one is checked.
                                continue label28;
                            }

                            String blockingPrefix = iterator.next();
                            if (StringsKt.startsWith(errorReason, blockingPrefix, false)) {
                                // A matching prefix leaves the prefix loop and reaches the return
                                // false below.
                                break;
                            }
                        }
                    }

                    return false;
                }
            }

            // A stopped printer (state 5) is not ready unless a marker reason accounts for the
            // stop.
            if (state == 5 && !hasCriticalReason()) {
                return false;
            } else {
                // With a marker reason present, readiness fails only when an empty marker is
                // black; empty colour markers are left to isUsable. For example, levels [0, 80]
                // with marker 0 named "Black Toner" give false.
                if (hasCriticalReason()) {
                    List<Integer> emptyIndices = getEmptyMarkerIndices();
                    if (!emptyIndices.isEmpty()) {
                        for (Integer index : emptyIndices) {
                            if (isBlackMarker(((Number) index).intValue())) {
                                return false;
                            }
                        }

                        return true;
                    }
                }

                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean isReversedOutput() {
        List<String> bins = outputBins;
        List<String> trays = outputTrays;
        String defaultBin = outputBinDefault;
        // Without a default bin there is nothing to look up in the bin lists, so the answer is
        // false.
        String normalizedDefaultBin = defaultBin != null ? StringsKt.trim((CharSequence) defaultBin).toString() : null;
        String lowerDefaultBin = normalizedDefaultBin != null ? normalizedDefaultBin.toLowerCase(Locale.ROOT) : null;
        if (lowerDefaultBin == null) {
            return false;
        } else {
            Iterator<String> iterator = bins.iterator();
            // Finds the index of the first bin equal to the default after trimming and ignoring
            // case, or -1 when absent; getOrNull then yields no tray for -1 or when trays is
            // shorter than bins.
            int defaultIndex = 0;

            while (true) {
                if (!iterator.hasNext()) {
                    defaultIndex = -1;
                    break;
                }

                String bin = iterator.next();
                String normalizedBin = StringsKt.trim((CharSequence) bin).toString();
                String lowerBin = normalizedBin.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerBin, "toLowerCase(...)");
                if (lowerBin.equals(lowerDefaultBin)) {
                    break;
                }
                ++defaultIndex;
            }

            String tray = (String) CollectionsKt.getOrNull(trays, defaultIndex);
            if (tray != null) {
                // Spaces are removed and case is ignored, so a tray entry containing
                // "stackingOrder = lastToFirst;" gives true; the semicolon is required.
                String normalizedTray = StringsKt.replace(tray, " ", "", false);
                return StringsKt.contains(normalizedTray, "stackingorder=lastToFirst;", true);
            }

            // With no matching tray description, only a default bin of "face-up", trimmed and in
            // any case, counts as reversed.
            return lowerDefaultBin.equals("face-up");
        }
    }

    public final String getStatusText() {
        int stateCode = state;
        String statusText;
        // States 3, 4 and 5 are named idle, printing and stopped; any other value reads "unknown".
        if (stateCode != 3) {
            if (stateCode != 4) {
                if (stateCode != 5) {
                    statusText = "unknown";
                } else {
                    statusText = "stopped";
                }
            } else {
                statusText = "printing";
            }
        } else {
            statusText = "idle";
        }

        ArrayList nonNoneReasons = new ArrayList();

        // Every reason except "none" is listed, so state 4 with reasons ["none", "media-low"]
        // gives "printing: media-low".
        for (Object reason : stateReasons) {
            if (!Intrinsics.areEqual((String) reason, "none")) {
                nonNoneReasons.add(reason);
            }
        }

        if (!nonNoneReasons.isEmpty()) {
            // A limit of -1 joins all reasons, so the "..." truncation text is never used.
            statusText = statusText + ": " + CollectionsKt.joinToString(nonNoneReasons, ", ", "", "", -1, "...", null);
        }

        // The toner suffix is added only when levels exist; each marker index is formatted by the
        // TaggedFunction built with this object.
        if (markerLevels.isEmpty()) {
            return statusText;
        } else {
            String levelString = CollectionsKt.joinToString(CollectionsKt.getIndices(markerLevels), ", ", "", "", -1, "...", new TaggedFunction(2, this));
            return statusText + " (toner: " + levelString + ")";
        }
    }

    public final boolean supportsDuplex() {
        // The prefix match is case-sensitive, so "two-sided-long-edge" counts and "Two-Sided" does
        // not.
        if (sides.isEmpty()) {
            return false;
        } else {
            for (String side : sides) {
                if (StringsKt.startsWith(side, "two-sided", false)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PrinterCaps) {
                PrinterCaps that = (PrinterCaps) other;
                // Every field takes part, so two snapshots that differ only in one marker level
                // are not equal.
                if (Intrinsics.areEqual(name, that.name) && Intrinsics.areEqual(makeAndModel, that.makeAndModel) && state == that.state && Intrinsics.areEqual(stateReasons, that.stateReasons) && acceptingJobs == that.acceptingJobs && formats.equals(that.formats) && sides.equals(that.sides) && colorModes.equals(that.colorModes) && pwgResolutions.equals(that.pwgResolutions) && pwgTypes.equals(that.pwgTypes) && urf.equals(that.urf) && copiesMax == that.copiesMax && printQualities.equals(that.printQualities) && printScaling.equals(that.printScaling) && markerNames.equals(that.markerNames) && markerColors.equals(that.markerColors) && markerLevels.equals(that.markerLevels) && bwOnly == that.bwOnly && Intrinsics.areEqual(pwgSheetBack, that.pwgSheetBack) && Intrinsics.areEqual(outputBinDefault, that.outputBinDefault) && outputBins.equals(that.outputBins) && outputTrays.equals(that.outputTrays)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the same fields as equals in declaration order, with a null string contributing
        // 0.
        int result = name.hashCode();
        result = 31 * result + makeAndModel.hashCode();
        result = 31 * result + state;
        result = 31 * result + stateReasons.hashCode();
        result = 31 * result + Boolean.hashCode(acceptingJobs);
        result = 31 * result + formats.hashCode();
        result = 31 * result + sides.hashCode();
        result = 31 * result + colorModes.hashCode();
        result = 31 * result + pwgResolutions.hashCode();
        result = 31 * result + pwgTypes.hashCode();
        result = 31 * result + urf.hashCode();
        result = 31 * result + copiesMax;
        result = 31 * result + printQualities.hashCode();
        result = 31 * result + printScaling.hashCode();
        result = 31 * result + markerNames.hashCode();
        result = 31 * result + markerColors.hashCode();
        result = 31 * result + markerLevels.hashCode();
        result = 31 * result + Boolean.hashCode(bwOnly);
        String text = pwgSheetBack;
        result = 31 * result + (text == null ? 0 : text.hashCode());
        text = outputBinDefault;
        result = 31 * result + (text == null ? 0 : text.hashCode());
        result = 31 * result + outputBins.hashCode();
        result = 31 * result + outputTrays.hashCode();
        return result;
    }

    /** True when PWG raster is accepted and at least one PWG raster type is advertised. */
    public final boolean supportsPwgRaster() {
        return formats.contains("image/pwg-raster") && !pwgTypes.isEmpty();
    }

    /** True when URF is accepted and URF capabilities are advertised. */
    public final boolean supportsUrf() {
        return formats.contains(URF_MIME) && !urf.isEmpty();
    }

    @Override
    public String toString() {
        return "PrinterCaps(name=" + name + ", makeAndModel=" + makeAndModel + ", state=" + state + ", stateReasons=" + stateReasons + ", acceptingJobs=" + acceptingJobs + ", formats=" + formats + ", sides=" + sides + ", colorModes=" + colorModes + ", pwgResolutions=" + pwgResolutions + ", pwgTypes=" + pwgTypes + ", urf=" + urf + ", copiesMax=" + copiesMax + ", printQualities=" + printQualities + ", printScaling=" + printScaling + ", markerNames=" + markerNames + ", markerColors=" + markerColors + ", markerLevels=" + markerLevels + ", bwOnly=" + bwOnly + ", pwgSheetBack=" + pwgSheetBack + ", outputBinDefault=" + outputBinDefault + ", outputBins=" + outputBins + ", outputTrays=" + outputTrays + ")";
    }

    /** Matches marker colour "#000000" or names containing black/k/bk. */
    public final boolean isBlackMarker(int index) {
        // An index outside markerColors or markerNames yields a null colour or an empty name, so a
        // missing entry alone never makes a marker black.
        String color = (String) CollectionsKt.getOrNull(markerColors, index);
        String colorLower = color != null ? color.toLowerCase(Locale.ROOT) : null;
        String name = (String) CollectionsKt.getOrNull(markerNames, index);
        String nameLower = name != null ? name.toLowerCase(Locale.ROOT) : "";
        if (Intrinsics.areEqual(colorLower, "#000000")) {
            return true;
        } else if (StringsKt.contains(nameLower, "black", false)) {
            return true;
        } else {
            // Word boundaries let "toner (k)" or "bk cartridge" match after lower-casing, but not
            // "kit" or "bkx".
            Pattern pattern = Pattern.compile("\\b(k|bk)\\b");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            return pattern.matcher(nameLower).find();
        }
    }
}
