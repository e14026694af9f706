/*
 * Immutable record of an int, a name and a list of values, with value equality.
 */
package app.codec;

import java.util.List;

public final class IppAttribute {
    /**
     * toString labels this int field as tag and the list field as values, so the printed labels
     * differ from the field names.
     */
    public final int value;
    public final String name;
    public final List tag;

    public IppAttribute(int value, String name, List<? extends Object> tag) {
        this.value = value;
        this.name = name;
        this.tag = tag;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IppAttribute)) {
            return false;
        }
        IppAttribute ippAttribute = (IppAttribute) obj;
        // value is compared with ==, and name and tag are both compared through U1.j_2.a.
        return this.value == ippAttribute.value && U1.j_2.a(this.name, ippAttribute.name) && U1.j_2.a(this.tag, ippAttribute.tag);
    }

    public final int hashCode() {
        return this.tag.hashCode() + B.j_2.d(Integer.hashCode(this.value) * 31, 31, this.name);
    }

    public final String toString() {
        return "IppAttr(tag=" + this.value + ", name=" + this.name + ", values=" + this.tag + ")";
    }
}
