/*
 * Immutable description of a shop: identity, contact fields, two notification switches, a role
 * string and an active flag. All eleven fields take part in equals, hashCode and toString in
 * declaration order, so two Shop values are equal only when every field matches.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class Shop {
    /**
     * id, name and city are hashed without a null guard and so must be non-null; address, phone,
     * whatsapp and notifyEmail may be null.
     */
    public final String id, name, city, address, phone, whatsapp, notifyEmail;
    public final boolean dailyReport, alerts;
    /**
     * Compared by string content; like id, it is hashed unguarded and must be non-null.
     */
    public final String role;
    public final boolean active;

    public Shop(String id, String name, String city, String address, String phone, String whatsapp, String notifyEmail, boolean dailyReport, boolean alerts, String role, boolean active) {
        this.id = id; this.name = name; this.city = city; this.address = address; this.phone = phone; this.whatsapp = whatsapp; this.notifyEmail = notifyEmail; this.dailyReport = dailyReport; this.alerts = alerts; this.role = role; this.active = active;
    }

    /**
     * Reference fields go through Intrinsics.areEqual, which is null-safe and falls back to
     * String.equals, so two null phones match while null and any non-null value differ.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Shop)) return false;
        Shop that = (Shop) o;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.city, that.city)) return false;
        if (!Intrinsics.areEqual(this.address, that.address)) return false;
        if (!Intrinsics.areEqual(this.phone, that.phone)) return false;
        if (!Intrinsics.areEqual(this.whatsapp, that.whatsapp)) return false;
        if (!Intrinsics.areEqual(this.notifyEmail, that.notifyEmail)) return false;
        if (this.dailyReport != that.dailyReport) return false;
        if (this.alerts != that.alerts) return false;
        if (!Intrinsics.areEqual(this.role, that.role)) return false;
        if (this.active != that.active) return false;
        return true;
    }

    @Override public int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.city.hashCode();
        // A null optional field adds 0 at its step, so a Shop with no address hashes as if that
        // field's hash were zero.
        result = result * 31 + (this.address == null ? 0 : this.address.hashCode());
        result = result * 31 + (this.phone == null ? 0 : this.phone.hashCode());
        result = result * 31 + (this.whatsapp == null ? 0 : this.whatsapp.hashCode());
        result = result * 31 + (this.notifyEmail == null ? 0 : this.notifyEmail.hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping dailyReport alone
        // shifts the final hash by 6·31^3 = 178746.
        result = result * 31 + Boolean.hashCode(this.dailyReport);
        result = result * 31 + Boolean.hashCode(this.alerts);
        result = result * 31 + this.role.hashCode();
        result = result * 31 + Boolean.hashCode(this.active);
        return result;
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Shop(id="); sb.append(this.id);
        sb.append(", name="); sb.append(this.name);
        sb.append(", city="); sb.append(this.city);
        sb.append(", address="); sb.append(this.address);
        sb.append(", phone="); sb.append(this.phone);
        sb.append(", whatsapp="); sb.append(this.whatsapp);
        sb.append(", notifyEmail="); sb.append(this.notifyEmail);
        sb.append(", dailyReport="); sb.append(this.dailyReport);
        sb.append(", alerts="); sb.append(this.alerts);
        sb.append(", role="); sb.append(this.role);
        sb.append(", active="); sb.append(this.active);
        sb.append(')');
        return sb.toString();
    }
}
