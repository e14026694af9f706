/*
 * Immutable holder of an account email with two raw lists, compared, hashed and printed over all
 * three fields.
 */
package app.api;

import java.util.ArrayList;

public final class Account {
    public final String email;
    public final ArrayList shops;
    public final ArrayList kiosks;

    /**
     * Lists are stored by reference, so later changes to them alter this object's equality and
     * hash; all three fields must be non-null for equals and hashCode.
     */
    public Account(String email, ArrayList shops, ArrayList kiosks) {
        this.email = email; this.shops = shops; this.kiosks = kiosks;
    }

    @Override public boolean equals(Object o) { if (this == o) return true; return o instanceof Account && this.email.equals(((Account) o).email) && this.shops.equals(((Account) o).shops) && this.kiosks.equals(((Account) o).kiosks); }

    @Override public int hashCode() {
        int result = this.email.hashCode();
        result = result * 31 + this.shops.hashCode();
        result = result * 31 + this.kiosks.hashCode();
        return result;
    }

    @Override public String toString() { return "Me(email=" + this.email + ", shops=" + this.shops + ", kiosks=" + this.kiosks + ')'; }
}
