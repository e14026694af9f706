/*
 * Immutable status entry for one printer: name, role, state text and a ready flag, with value
 * equality and hashing over all four.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class PrinterReport {
    /**
     * name and state may be null, as hashCode maps them to 0; role is hashed unguarded and must be
     * non-null.
     */
    public final String name;
    public final String role;
    public final String state;
    public final boolean ready;

    public PrinterReport(String name, String role, String state, boolean ready) {
        this.name = name; this.role = role; this.state = state; this.ready = ready;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PrinterReport)) return false;
        PrinterReport that = (PrinterReport) o;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.role, that.role)) return false;
        if (!Intrinsics.areEqual(this.state, that.state)) return false;
        if (this.ready != that.ready) return false;
        return true;
    }

    @Override public int hashCode() {
        // With null name and null state the fold starts at 0 and adds only role's hash and the
        // ready flag's 1231 or 1237 after the multiplies.
        int result = this.name == null ? 0 : this.name.hashCode();
        result = result * 31 + this.role.hashCode();
        result = result * 31 + (this.state == null ? 0 : this.state.hashCode());
        result = result * 31 + Boolean.hashCode(this.ready);
        return result;
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PrinterReport(name=");
        sb.append(this.name);
        sb.append(", role="); sb.append(this.role);
        sb.append(", state="); sb.append(this.state);
        sb.append(", ready="); sb.append(this.ready);
        sb.append(')');
        return sb.toString();
    }
}
