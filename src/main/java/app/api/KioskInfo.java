/*
 * Immutable identity of a kiosk: name, code, url and shop name, all four compared, hashed and
 * printed.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class KioskInfo {
    /**
     * All four strings are hashed without null guards, so each must be non-null, although equals
     * via Intrinsics.areEqual would accept nulls.
     */
    public final String name;
    public final String code;
    public final String url;
    public final String shopName;

    public KioskInfo(String name, String code, String url, String shopName) {
        this.name = name; this.code = code; this.url = url; this.shopName = shopName;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof KioskInfo)) return false;
        KioskInfo that = (KioskInfo) o;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.code, that.code)) return false;
        if (!Intrinsics.areEqual(this.url, that.url)) return false;
        if (!Intrinsics.areEqual(this.shopName, that.shopName)) return false;
        return true;
    }

    /**
     * Order matters: swapping name and code generally changes the hash, because name is weighted
     * by 31^3 and code by 31^2.
     */
    @Override public int hashCode() {
        int result = this.name.hashCode();
        result = result * 31 + this.code.hashCode();
        result = result * 31 + this.url.hashCode();
        result = result * 31 + this.shopName.hashCode();
        return result;
    }

    /**
     * Heartbeat's text form embeds this output, so a kiosk appears there as KioskInfo(name=...,
     * ...).
     */
    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("KioskInfo(name=");
        sb.append(this.name);
        sb.append(", code="); sb.append(this.code);
        sb.append(", url="); sb.append(this.url);
        sb.append(", shopName="); sb.append(this.shopName);
        sb.append(')');
        return sb.toString();
    }
}
