/*
 * Holds a parsed HTTP message head: the start line and the headers in the order received, with
 * helpers for the response status and for header lookup.
 */
package app.print.http;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public final class Head {

    public final String startLine;
    public final List<Pair<String, String>> headers;

    public Head(String startLine, List<Pair<String, String>> headers) {
        this.startLine = startLine;
        this.headers = headers;
    }

    public final int statusCode() {
        int code = 0;
        // Request lines such as GET / HTTP/1.1 give 0. So does a response whose second
        // space-separated token is missing or not a number. HTTP/1.1 204 No Content gives 204.
        if (!StringsKt.startsWith(this.startLine, "HTTP/", true)) return code;
        Object status = CollectionsKt.getOrNull(StringsKt.split(this.startLine, new char[]{' '}, false, 0), 1);
        if (status != null) {
            Integer statusInt = StringsKt.toIntOrNull((String)status);
            if (statusInt != null) {
                code = statusInt;
            }
        }
        return code;
    }

    public final String headerValue(String name) {
        List<Pair<String, String>> list = this.headers;
        for (Pair<String, String> pair : list) {
            // Names match case-insensitively and the first match wins, so a repeated header
            // returns only its first value. Returns null when the header is absent.
            if (StringsKt.equals(pair.getFirst(), name, true)) return pair.getSecond();
        }
        return null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Head)) return false;
        Head t = (Head) obj;
        return Intrinsics.areEqual(this.startLine, t.startLine) && Intrinsics.areEqual(this.headers, t.headers);
    }

    public final int hashCode() {
        return this.headers.hashCode() + (this.startLine.hashCode() * 31);
    }

    public final String toString() {
        return "Head(startLine=" + this.startLine + ", headers=" + this.headers + ")";
    }
}
