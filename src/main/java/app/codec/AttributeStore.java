/*
 * Serves several roles, chosen by constructor, through one untyped tag field and one int value. As
 * a long[] with value as its count, it backs a small set kept by add, contains and remove. As an
 * ArrayList with value as a cursor, it backs hasMore. As a LinkedHashMap from group to a
 * name-to-IppAttribute map, it backs the getInteger, getStrings and getJobAttribute lookups.
 * Callers must only use the methods that match the type stored in tag.
 */
package app.codec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.collection.IntObjectMap;
import androidx.collection.IntObjectMapKt;
import androidx.collection.MutableIntObjectMap;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AttributeStore {
    public Object tag;
    public int value;

    public AttributeStore(int value, Object tag) {
        this.value = value;
        this.tag = tag;
    }

    public AttributeStore(int kind) {
        switch (kind) {
            case 3:
                this.value = 300;
                // read only so that the shared empty map is initialised
                IntObjectMap shared = IntObjectMapKt.emptyIntObjectMap();
                this.tag = new MutableIntObjectMap();
                break;
            default:
                this.value = 1;
                // The default kind starts with value 1 and a one-element list holding null.
                this.tag = Collections.singletonList(null);
                break;
        }
    }

    /**
     * Both branches leave value at 0 (kind 5 through the field default), so hasMore reports
     * whether items is non-empty.
     */
    public AttributeStore(int kind, ArrayList items) {
        switch (kind) {
            case 5:
                this.tag = items;
                break;
            default:
                this.value = 0;
                this.tag = items;
                break;
        }
    }

    /**
     * Duplicates are skipped by the linear contains scan. When the array is full it grows to
     * max(count + 1, 2 * length): a full length-4 array grows to 8, and a length-0 array grows to
     * 1.
     */
    public final void add(long item) {
        if (!contains(item)) {
            int count = this.value;
            long[] items = (long[]) this.tag;
            if (count >= items.length) {
                long[] copyOf = Arrays.copyOf(items, Math.max(count + 1, items.length * 2));
                Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
                this.tag = copyOf;
                items = copyOf;
            }
            items[count] = item;
            if (count >= this.value) {
                this.value = count + 1;
            }
        }
    }

    public final boolean contains(long item) {
        int count = this.value;
        // Only the first value slots are scanned, so stale entries past the count are ignored.
        for (int index = 0; index < count; index++) {
            if (((long[]) this.tag)[index] == item) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasMore() {
        return this.value < ((ArrayList) this.tag).size();
    }

    /**
     * The result is the first of the attribute's values, kept only if it is an Integer; a missing group or name, or a non-Integer result, gives null.
     */
    public final Integer getInteger(String name, int group) {
        Map map = (Map) ((LinkedHashMap) this.tag).get(Integer.valueOf(group));
        IppAttribute attribute;
        Object first;
        if (map != null && (attribute = (IppAttribute) map.get(name)) != null) {
            first = CollectionsKt.firstOrNull((List) attribute.values);
        } else {
            first = null;
        }
        if (first instanceof Integer) {
            return (Integer) first;
        }
        return null;
    }

    public final IppAttribute getJobAttribute(String name) {
        // Group 4 is fixed here, and the int autoboxes to Integer so it matches the Integer keys
        // used by the other lookups.
        Map map = (Map) ((LinkedHashMap) this.tag).get(4);
        if (map != null) {
            return (IppAttribute) map.get(name);
        }
        return null;
    }

    /**
     * Only the first match is removed, and later slots shift left by one. For example, [5, 7, 9]
     * with count 3 becomes [5, 9, 9] with count 2 when 7 is removed. The last slot keeps its old
     * value but lies past the count; a missing item changes nothing.
     */
    public final void remove(long item) {
        int count = this.value;
        boolean found = false;
        int position = 0;
        while (true) {
            if (position >= count) {
                break;
            } else if (item == ((long[]) this.tag)[position]) {
                found = true;
                break;
            } else {
                position++;
            }
        }
        if (!found) {
            return;
        }
        int last = this.value - 1;
        for (int index = position; index < last; index++) {
            long[] items = (long[]) this.tag;
            items[index] = items[index + 1];
        }
        this.value--;
    }

    public final List<String> getStrings(String name, int group) {
        Map map = (Map) ((LinkedHashMap) this.tag).get(Integer.valueOf(group));
        if (map != null) {
            IppAttribute attribute = (IppAttribute) map.get(name);
            if (attribute != null) {
                Iterable values = attribute.values;
                // A new list is built, and values that aren't Strings are dropped.
                ArrayList<String> strings = new ArrayList<>();
                for (Object item : values) {
                    String text;
                    if (item instanceof String) {
                        text = (String) item;
                    } else {
                        text = null;
                    }
                    if (text != null) {
                        strings.add(text);
                    }
                }
                return strings;
            }
        }
        // The shared empty list is returned when either the group or the name is missing.
        return CollectionsKt.emptyList();
    }

    /**
     * tag stays null and value stays 0, so tag must be assigned before any accessor is used.
     */
    public AttributeStore() {
    }
}
