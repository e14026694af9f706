/*
 * Immutable record of an int, a name and a list of values, with value equality.
 */
package app.codec;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class IppAttribute {
    public final int tag;
    public final String name;
    public final List values;

    public IppAttribute(int tag, String name, List<? extends Object> values) {
        this.tag = tag;
        this.name = name;
        this.values = values;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IppAttribute)) {
            return false;
        }
        IppAttribute ippAttribute = (IppAttribute) obj;
        return this.tag == ippAttribute.tag && Intrinsics.areEqual(this.name, ippAttribute.name) && Intrinsics.areEqual(this.values, ippAttribute.values);
    }

    public final int hashCode() {
        return this.values.hashCode() + ((Integer.hashCode(this.tag) * 31 + this.name.hashCode()) * 31);
    }

    public final String toString() {
        return "IppAttr(tag=" + this.tag + ", name=" + this.name + ", values=" + this.values + ")";
    }
}
