/*
 * Immutable value record for one kiosk, filled by OwnerApiClient.fetchOwnerProfile from one entry
 * of the "kiosks" array. The constructor takes all twenty fields in declaration order, so adding a
 * field means updating that call, equals, hashCode and toString together. The two rates are whole
 * paise. printerName, printerState and appVersion are the strings hashCode guards against null,
 * and id must be non-null because hashCode dereferences it.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

/**
 * A kiosk as the owner sees it — setup fields + settings + status in one
 * record.
 */
public final class OwnerKiosk {
    public final String id;
    public final String shopId;
    public final String name;
    public final String code;
    public final String url;
    public final int bwPaise;         // paise
    public final int colourPaise;     // paise
    public final boolean colourEnabled;
    public final boolean duplexEnabled;
    /**
     * fetchOwnerProfile uses 10 when the kiosk JSON has no max_copies.
     */
    public final int maxCopies;
    public final boolean accepting;
    /**
     * Derived only from whether paired_at has a value, not from the value itself.
     */
    public final boolean paired;
    public final boolean online;
    public final String printerName;
    public final boolean printerReady;
    public final String printerState;
    public final String appVersion;
    /**
     * Derived in fetchOwnerProfile from the print_quality field compared with "draft".
     */
    public final boolean economy;
    /**
     * Falls back to duplexEnabled's source key when the kiosk JSON has no own_duplex_bw_enabled;
     * duplexColour does the same with own_duplex_colour_enabled.
     */
    public final boolean duplexBw;
    public final boolean duplexColour;

    public OwnerKiosk(String id, String shopId, String name, String code, String url, int bwPaise, int colourPaise, boolean colourEnabled, boolean duplexEnabled, int maxCopies, boolean accepting, boolean paired, boolean online, String printerName, boolean printerReady, String printerState, String appVersion, boolean economy, boolean duplexBw, boolean duplexColour) {
        this.id = id;
        this.shopId = shopId;
        this.name = name;
        this.code = code;
        this.url = url;
        this.bwPaise = bwPaise;
        this.colourPaise = colourPaise;
        this.colourEnabled = colourEnabled;
        this.duplexEnabled = duplexEnabled;
        this.maxCopies = maxCopies;
        this.accepting = accepting;
        this.paired = paired;
        this.online = online;
        this.printerName = printerName;
        this.printerReady = printerReady;
        this.printerState = printerState;
        this.appVersion = appVersion;
        this.economy = economy;
        this.duplexBw = duplexBw;
        this.duplexColour = duplexColour;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OwnerKiosk)) {
            return false;
        }
        OwnerKiosk otherObj = (OwnerKiosk) other;
        // Compares every field: numbers and flags with ==, strings through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.id, otherObj.id) && Intrinsics.areEqual(this.shopId, otherObj.shopId) && Intrinsics.areEqual(this.name, otherObj.name) && Intrinsics.areEqual(this.code, otherObj.code) && Intrinsics.areEqual(this.url, otherObj.url) && this.bwPaise == otherObj.bwPaise && this.colourPaise == otherObj.colourPaise && this.colourEnabled == otherObj.colourEnabled && this.duplexEnabled == otherObj.duplexEnabled && this.maxCopies == otherObj.maxCopies && this.accepting == otherObj.accepting && this.paired == otherObj.paired && this.online == otherObj.online && Intrinsics.areEqual(this.printerName, otherObj.printerName) && this.printerReady == otherObj.printerReady && Intrinsics.areEqual(this.printerState, otherObj.printerState) && Intrinsics.areEqual(this.appVersion, otherObj.appVersion) && this.economy == otherObj.economy && this.duplexBw == otherObj.duplexBw && this.duplexColour == otherObj.duplexColour;
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order with multiplier 31, starting from id.hashCode(), which
        // throws when id is null.
        int result = ((((this.id.hashCode() * 31 + this.shopId.hashCode()) * 31 + this.name.hashCode()) * 31 + this.code.hashCode()) * 31 + this.url.hashCode()) * 31;
        result = (result + this.bwPaise) * 31;
        result = (((result + this.colourPaise) * 31 + Boolean.hashCode(this.colourEnabled)) * 31 + Boolean.hashCode(this.duplexEnabled)) * 31;
        result = ((((result + this.maxCopies) * 31 + Boolean.hashCode(this.accepting)) * 31 + Boolean.hashCode(this.paired)) * 31 + Boolean.hashCode(this.online)) * 31;
        // printerName, printerState and appVersion each add 0 when null rather than being
        // dereferenced.
        result = ((result + (this.printerName == null ? 0 : this.printerName.hashCode())) * 31 + Boolean.hashCode(this.printerReady)) * 31;
        result = (result + (this.printerState == null ? 0 : this.printerState.hashCode())) * 31;
        result = (((result + (this.appVersion != null ? this.appVersion.hashCode() : 0)) * 31 + Boolean.hashCode(this.economy)) * 31 + Boolean.hashCode(this.duplexBw)) * 31;
        // duplexColour is added last without a further multiply by 31.
        return Boolean.hashCode(this.duplexColour) + result;
    }

    @Override
    public final String toString() {
        return "OwnerKiosk(id=" + this.id + ", shopId=" + this.shopId + ", name=" + this.name + ", code=" + this.code + ", url=" + this.url + ", bwPaise=" + this.bwPaise + ", colourPaise=" + this.colourPaise + ", colourEnabled=" + this.colourEnabled + ", duplexEnabled=" + this.duplexEnabled + ", maxCopies=" + this.maxCopies + ", accepting=" + this.accepting + ", paired=" + this.paired + ", online=" + this.online + ", printerName=" + this.printerName + ", printerReady=" + this.printerReady + ", printerState=" + this.printerState + ", appVersion=" + this.appVersion + ", economy=" + this.economy + ", duplexBw=" + this.duplexBw + ", duplexColour=" + this.duplexColour + ")";
    }
}
