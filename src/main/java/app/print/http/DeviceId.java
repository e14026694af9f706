/*
 * Describes a printer by the manufacturer, model and command-language list it reports, and derives
 * capability checks and a display name from them. All three fields are compared by value, and
 * languages are compared in order.
 */
package app.print.http;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/** Manufacturer, model and command languages a printer reports. */
public final class DeviceId {

    public final String manufacturer;
    public final String model;
    public final ArrayList<String> languages;

    public DeviceId(String str, String str2, ArrayList arrayList) {
        this.manufacturer = str;
        this.model = str2;
        this.languages = arrayList;
    }

    public final boolean supportsColor() {
        if (!languages.contains("PCL5C")) {
            // Flag 66 combines Pattern.CASE_INSENSITIVE and UNICODE_CASE. Because of the word
            // boundaries, a model named Office Colour 200 matches but Colorado does not. A
            // language entry of exactly PCL5C counts as color without looking at the model.
            Pattern pattern = Pattern.compile("\\bcolou?r\\b", 66);
            if (!pattern.matcher(model).find()) {
                return false;
            }
        }
        return true;
    }

    public final boolean supportsPcl() {
        ArrayList<String> languages = this.languages;
        if (!languages.isEmpty()) {
            for (String s : languages) {
                // True for an entry equal to PCL or one beginning with PCL5, such as PCL5E. An
                // empty list gives false.
                if (Intrinsics.areEqual(s, "PCL") || StringsKt.startsWith(s, "PCL5", false)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final String displayName() {
        Iterable parts = CollectionsKt.listOf(new String[]{this.manufacturer, this.model});
        ArrayList listArrayListOf = new ArrayList();
        for (Object part : parts) {
            if (!StringsKt.isBlank((String) part)) listArrayListOf.add(part);
        }
        // When the model already starts with the manufacturer, show the model alone
        List shown = listArrayListOf.size() == 2 && StringsKt.startsWith((String) listArrayListOf.get(1), (String) listArrayListOf.get(0), true)
                ? CollectionsKt.listOf(listArrayListOf.get(1)) : listArrayListOf;
        // Examples: manufacturer AB with model AB 100 gives AB 100, and with model X1 gives AB X1.
        // A blank manufacturer leaves only the model, and two blank parts give an empty name.
        return String.join(" ", shown);
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DeviceId)) return false;
        DeviceId systemPrinter = (DeviceId) obj;
        return this.manufacturer.equals(systemPrinter.manufacturer) && this.model.equals(systemPrinter.model) && this.languages.equals(systemPrinter.languages);
    }

    public final int hashCode() {
        return this.languages.hashCode() + (this.manufacturer.hashCode() * 31 + this.model.hashCode()) * 31;
    }

    public final String toString() {
        return "DeviceId(manufacturer=" + this.manufacturer + ", model=" + this.model + ", languages=" + this.languages + ")";
    }
}
