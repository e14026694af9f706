/*
 * Serves several unrelated roles, and the constructor decides which one an instance plays. The
 * first role is an HTTPS client for kiosk device endpoints: pairing, heartbeat, job reports, QR
 * requests and file downloads. The second is a one-shot request builder used inside those calls
 * (setUrl, setHeader, setMethod, then buildRequest). The third splits styled text into
 * per-paragraph entries. The others are a lazily created ViewModel holder and caret and bidi
 * helpers over an android Layout. The five Object fields hold different types in each role, so
 * every method casts them and works only on an instance made by the matching constructor.
 */
package app.api;

import F0.M_2;

import android.text.Layout;
import android.text.TextUtils;

import androidx.lifecycle.T_2;
import androidx.lifecycle.V_2;
import androidx.lifecycle.X_2;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * HTTPS client for the kiosk API. Authenticates device requests with the device token and sends
 * the X-Device-Id/X-Device-Model headers whenever a device id is set.
 */
public final class ApiClient implements F0.u_2, G1.e_2 {

    /**
     * The types of these fields depend on the constructor: baseUrl may be a supplier, a text
     * value, a parsed URL, a class reference or a Layout. A method called on an instance from
     * another constructor fails at its cast.
     */
    public Object baseUrl;
    public Object deviceId;
    public Object headers;
    public Object httpClient;
    public Object tokenProvider;

    /**
     * The three suppliers are kept unevaluated; getValue calls them only on first use and caches
     * its result in headers, which starts out null.
     */
    public ApiClient(U1.e_2 baseUrl, T1.a_2 tokenProvider, T1.a_2 deviceId, T1.a_2 httpClient) {
        this.baseUrl = baseUrl;
        this.tokenProvider = (U1.k_2) tokenProvider;
        this.deviceId = (U1.k_2) deviceId;
        this.httpClient = (U1.k_2) httpClient;
    }

    public ApiClient(F0.h_2 text, M_2 style, List placeholders, R0.c_2 localeList, J0.i_2 platformStyle) {
        this.baseUrl = text;
        this.tokenProvider = placeholders;
        // deviceId and httpClient get values built by t2.d_2.G from this instance; a() and c()
        // later read them as numbers.
        this.deviceId = t2.d_2.G(new F0.r_2(this, 1));
        this.httpClient = t2.d_2.G(new F0.r_2(this, 0));

        F0.h_2 annotatedString = F0.j_2.a;
        ArrayList annotations = text.d;
        List spanStyles;
        H1.u_2 empty = H1.u_2.d;
        // A text without an annotation list is handled as having no style entries at all.
        if (annotations != null) {
            spanStyles = H1.l_2.l0(annotations, new F0.g_2(1));
        } else {
            spanStyles = empty;
        }

        // finalSpans receives the output ranges in order. openStarts is used as a stack of ranges
        // that are still open. styleIndex is the offset up to which output has already been
        // written, so emitted ranges never overlap and never leave gaps.
        ArrayList finalSpans = new ArrayList<>();
        H1.j_2 openStarts = new H1.j_2();
        int spanStylesSize = spanStyles.size();
        int looseIndex = 0;
        int styleIndex = 0;
        F0.v_2 baseStyle;

        // FIRST PASS: Process style instructions
        while (true) {
            baseStyle = style.b;
            if (looseIndex >= spanStylesSize) {
                break;
            }
            F0.f_2 currentAnnotation = (F0.f_2) spanStyles.get(looseIndex);
            // Each entry's style is combined through baseStyle.a before it is placed, so every
            // output range carries the base style plus its own.
            F0.f_2 mappedSpan = F0.f_2.a(currentAnnotation, baseStyle.a((F0.v_2) currentAnnotation.a), 0, 14);
            int spanStart;
            while (true) {
                spanStart = mappedSpan.b;
                // Closes open ranges that end before the new entry starts. Trace: the stack top is
                // [0,10) with style A, styleIndex is 0 and the new entry starts at 4. Since 4 <
                // 10, [0,4) A is emitted, styleIndex becomes 4 and the loop stops because
                // styleIndex has reached the start.
                if (styleIndex >= spanStart || openStarts.isEmpty()) {
                    break;
                }
                F0.f_2 topSpan = (F0.f_2) openStarts.last();
                int topEnd = topSpan.c;
                Object topStyle = topSpan.a;

                if (spanStart < topEnd) {
                    finalSpans.add(new F0.f_2(styleIndex, spanStart, topStyle));
                    styleIndex = spanStart;
                    continue;
                }
                // The top range ends at or before the new start, so its remainder is emitted.
                // Every stacked range sharing that same end is then popped, because nothing of
                // them is left to write.
                finalSpans.add(new F0.f_2(styleIndex, topEnd, topStyle));

                // unwind stack of open styles for all that end at topEnd
                while (true) {
                    boolean stackEmpty = openStarts.isEmpty();
                    styleIndex = topSpan.c;
                    if (stackEmpty || styleIndex != ((F0.f_2) openStarts.last()).c) {
                        break;
                    }
                    openStarts.removeLast();
                }
            }

            // If there is a gap between previous span and current span, use baseStyle
            if (styleIndex < spanStart) {
                finalSpans.add(new F0.f_2(styleIndex, spanStart, baseStyle));
                styleIndex = spanStart;
            }

            Object top;
            if (openStarts.isEmpty()) {
                top = null;
            } else {
                // Reads the top of the stack straight from its backing array; top stays null when
                // the stack is empty.
                Object[] elements = openStarts.e;
                int head = openStarts.d;
                top = elements[openStarts.h(H1.m_2.z(openStarts) + head)];
            }
            F0.f_2 topSpan = (F0.f_2) top;
            Object spanStyle = mappedSpan.a;
            int spanEnd = mappedSpan.c;

            if (topSpan != null) {
                int topEnd = topSpan.c;
                Object topStyle = topSpan.a;
                int startSpan = topSpan.b;
                // Two entries over exactly the same range collapse into one stacked entry whose
                // style merges both, so no duplicate output is written.
                if (startSpan == spanStart && topEnd == spanEnd) {
                    // both spans cover the same range
                    openStarts.removeLast();
                    F0.v_2 merged = ((F0.v_2) topStyle).a((F0.v_2) spanStyle);
                    openStarts.addLast(new F0.f_2(spanStart, spanEnd, merged));
                } else if (startSpan == topEnd) {
                    finalSpans.add(new F0.f_2(startSpan, topEnd, topStyle));
                    openStarts.removeLast();
                    openStarts.addLast(new F0.f_2(spanStart, spanEnd, spanStyle));
                } else {
                    // topSpan interval must include the new span interval
                    if (topEnd < spanEnd) {
                        throw new IllegalArgumentException();
                    }

                    F0.v_2 merged = ((F0.v_2) topStyle).a((F0.v_2) spanStyle);
                    openStarts.addLast(new F0.f_2(spanStart, spanEnd, merged));
                }
            } else {
                openStarts.addLast(new F0.f_2(spanStart, spanEnd, spanStyle));
            }

            looseIndex++;
        }

        // SECOND PASS: Finish processing remaining styles
        String plainText;
        // Drains the stack after the last entry. Each open range is written from styleIndex to its
        // end, and all ranges ending there are popped together.
        while (true) {
            plainText = text.b;
            if (styleIndex > plainText.length() || openStarts.isEmpty()) {
                break;
            }
            F0.f_2 topSpan = (F0.f_2) openStarts.last();
            Object value = topSpan.a;
            int end1 = topSpan.c;

            // Add span to final spans
            finalSpans.add(new F0.f_2(styleIndex, end1, value));

            // unwind stack of open styles for all that end at end1
            while (!openStarts.isEmpty() && end1 == ((F0.f_2) openStarts.last()).c) {
                openStarts.removeLast();
            }
            styleIndex = end1;
        }

        // add closing style if needed
        if (styleIndex < plainText.length()) {
            finalSpans.add(
                    new F0.f_2(styleIndex, plainText.length(), baseStyle));
        }

        // An empty text with no ranges still yields one empty range at 0, so the result always has
        // at least one paragraph.
        if (finalSpans.isEmpty()) {
            finalSpans.add(
                    new F0.f_2(0, 0, baseStyle));
        }

        int memoryOptimizedSpansSize = finalSpans.size();
        ArrayList memoryOptimizedSpans = new ArrayList<>(memoryOptimizedSpansSize);
        // Turns each output range into one paragraph entry. The entry holds the substring, the
        // annotations that F0.j_2.a picks for that range, the resolved style and the placeholders
        // moved into the paragraph's own offsets.
        for (int paragraphIndex = 0; paragraphIndex < finalSpans.size(); paragraphIndex++) {
            F0.f_2 stylesInRegion = (F0.f_2) finalSpans.get(paragraphIndex);

            int stylesInRegionStart = stylesInRegion.b;
            int stylesInRegionEnd = stylesInRegion.c;

            String substring;
            if (stylesInRegionStart != stylesInRegionEnd) {
                substring = plainText.substring(stylesInRegionStart, stylesInRegionEnd);
            } else {
                substring = "";
            }

            List paragraphAnnotations = F0.j_2.a(text, stylesInRegionStart, stylesInRegionEnd, F0.i_2.f);

            if (paragraphAnnotations == null) {
                paragraphAnnotations = empty;
            }

            // Create annotated string paragraph
            F0.h_2 paragraphContent = new F0.h_2(substring, paragraphAnnotations);

            F0.v_2 currentSpanStyle = (F0.v_2) stylesInRegion.a;
            // Integer.MIN_VALUE in field b counts as unset, so the base style's b is used instead;
            // all other fields are kept.
            F0.v_2 finalStyle = currentSpanStyle.b == Integer.MIN_VALUE
                    ? new F0.v_2(
                    currentSpanStyle.a,
                    baseStyle.b,
                    currentSpanStyle.c,
                    currentSpanStyle.d,
                    currentSpanStyle.e,
                    currentSpanStyle.f,
                    currentSpanStyle.g,
                    currentSpanStyle.h,
                    currentSpanStyle.i
            )
                    : currentSpanStyle;

            Object defaultStyle = M_2.d;
            F0.v_2 paragraphStyle = baseStyle.a(finalStyle);
            M_2 mergedStyle = new M_2(
                    style.a,
                    paragraphStyle
            );

            List placeholderList = paragraphContent.a == null ? empty : paragraphContent.a;

            // Filter placeholder annotations
            List containsPlaceholderAnnotations = (List) this.tokenProvider;
            // Only placeholders that F0.j_2.b reports as intersecting the range are kept. They are
            // shifted to paragraph-relative offsets: a placeholder at [12,13) in a paragraph at
            // [10,20) becomes [2,3). One that crosses the paragraph boundary is reported through
            // L0.a_2.a.
            ArrayList placeholdersInRange = new ArrayList<>(containsPlaceholderAnnotations.size());
            for (int placeholderIndex = 0; placeholderIndex < containsPlaceholderAnnotations.size(); placeholderIndex++) {
                F0.f_2 placeholder = (F0.f_2) containsPlaceholderAnnotations.get(placeholderIndex);

                int placeholderStart = placeholder.b;
                int placeholderEnd = placeholder.c;

                if (F0.j_2.b(stylesInRegionStart, stylesInRegionEnd, placeholderStart, placeholderEnd)) {
                    int p_start = placeholder.b;
                    if (stylesInRegionStart > p_start || placeholderEnd > stylesInRegionEnd) {
                        L0.a_2.a("placeholder can not overlap with paragraph.");
                    }

                    placeholdersInRange.add(
                            new F0.f_2(
                                    p_start - stylesInRegionStart,
                                    placeholderEnd - stylesInRegionStart,
                                    placeholder.a
                            )
                    );
                }
            }

            N0.d_2 builtParagraph = new N0.d_2(
                    substring,
                    mergedStyle,
                    placeholderList,
                    placeholdersInRange,
                    platformStyle,
                    localeList
            );

            // Each paragraph keeps its absolute start and end next to the built N0.d_2. The list
            // stored in headers is what b() scans.
            memoryOptimizedSpans.add(new F0.t_2(
                            builtParagraph,

                            stylesInRegionStart,
                            stylesInRegionEnd
                    )
            );
        }

        this.headers = memoryOptimizedSpans;
    }

    /**
     * baseUrl and tokenProvider are suppliers called on every request, so a changed URL or token
     * takes effect without rebuilding the client. deviceId may be null. headers holds the JSON
     * media type that sendRequest attaches to POST bodies.
     */
    public ApiClient(T1.a_2 baseUrl, T1.a_2 tokenProvider, String deviceId) {
        this.baseUrl = baseUrl;
        this.tokenProvider = tokenProvider;
        this.deviceId = deviceId;
        l2.q_2 clientBuilder = new l2.q_2();
        // timeouts of 10 and 30 seconds
        clientBuilder.v = m2.b_2.b(10L);
        clientBuilder.w = m2.b_2.b(30L);
        this.httpClient = new l2.r_2(clientBuilder);
        Pattern mediaTypePattern = l2.p_2.c;
        this.headers = t2.d_2.y("application/json");
    }

    /**
     * Creates a fresh request builder. The method defaults to GET, headers holds the tag map and
     * tokenProvider holds the header collection. baseUrl stays null until setUrl runs, and
     * buildRequest throws before that.
     */
    public ApiClient() {
        this.headers = new LinkedHashMap<>();
        this.deviceId = "GET";
        this.tokenProvider = new j0.g_2(1);
    }

    // Bits set in defaults mark arguments that were left out; those are passed as null.
    public static void reportJobWithOptions(ApiClient client, String jobId, String status, String error, Map info, Integer sidesPrinted, int defaults) {
        // Mask bit 4 drops error, 0x10 drops info and 0x40 drops sidesPrinted. For example,
        // defaults = 0x14 sends neither error nor info but keeps sidesPrinted. printerJobId and
        // reason are always null here.
        client.reportJob(
                jobId,
                status,
                (defaults & 4) != 0 ? null : error,
                null,
                (defaults & 0x10) != 0 ? null : info,
                null,
                (defaults & 0x40) != 0 ? null : sidesPrinted
        );
    }

    @Override
    public float a() {
        // Only valid on an instance from the text constructor, where deviceId holds a value whose
        // getValue yields a Number.
        return ((Number) ((G1.e_2) this.deviceId).getValue()).floatValue();
    }

    @Override
    public boolean b() {
        // Returns true as soon as any paragraph's a.b() is true, and false for an empty list.
        ArrayList list = (ArrayList) this.headers;
        int i = 0;
        int size = list.size();
        while (i < size) {
            if (((F0.t_2) list.get(i)).a.b()) {
                return true;
            }
            i++;
        }
        return false;
    }

    @Override
    public float c() {
        return ((Number) ((G1.e_2) this.httpClient).getValue()).floatValue();
    }

    /**
     * Builds a Bidi for one run and caches it. In this role httpClient is a boolean[] of computed
     * flags, deviceId is the list of cached Bidi objects, tokenProvider is the list of run end
     * offsets, headers is a reusable char buffer and baseUrl is the Layout. Run i covers [end of
     * run i-1, end of run i), and run 0 starts at 0. For example, with ends [5,12], index 1 reads
     * chars 5 to 12, a length of 7.
     */
    public Bidi bidiForRun(int index) {
        boolean calculated = ((boolean[]) this.httpClient)[index];
        ArrayList bidis = (ArrayList) this.deviceId;
        if (calculated) {
            return (Bidi) bidis.get(index);
        }

        ArrayList runEnds = (ArrayList) this.tokenProvider;
        int start = index == 0 ? 0 : ((Number) runEnds.get(index - 1)).intValue();
        int end = ((Number) runEnds.get(index)).intValue();
        int length = end - start;
        char[] lineChars = (char[]) this.headers;

        // The shared buffer is reused when large enough and replaced only when the run is longer
        // than it.
        if (lineChars == null || lineChars.length < length) {
            lineChars = new char[length];
        }

        Layout layout = (Layout) this.baseUrl;
        TextUtils.getChars(layout.getText(), start, end, lineChars, 0 /* dstoff */);

        Bidi bidi;
        if (Bidi.requiresBidi(lineChars, 0 /* start */, length)) {
            // Paragraph level 1 (right-to-left) is used only when the Layout reports direction -1
            // for the run's line; otherwise the level is 0.
            int paragraphLevel = layout.getParagraphDirection(
                    layout.getLineForOffset(
                            runStart(index)
                    )
            ) == -1 ? 1 : 0;

            bidi = new Bidi(lineChars, 0 /* start */, null /* embeddingLevels */, 0 /* embStart */, length, paragraphLevel);
            // A result with a single run is dropped to null, so callers treat null as one
            // direction throughout.
            if (bidi.getRunCount() == 1) bidi = null;
        } else {
            bidi = null;
        }

        // A null result is cached as well and the flag is set, so requiresBidi is not run again
        // for this run.
        bidis.set(index, bidi);
        ((boolean[]) this.httpClient)[index] = true;
        // once a Bidi was built from the cached buffer, the buffer is no longer kept
        if (bidi != null) {
            // If the new Bidi was built from the shared buffer, that buffer is released and the
            // next call allocates afresh. If a larger array was allocated instead, the older
            // buffer stays cached.
            char[] cached = (char[]) this.headers;
            lineChars = lineChars == cached ? null : cached;
        }
        this.headers = lineChars;
        return bidi;
    }

    public F1.u_2 buildRequest() {
        // setUrl must have been called on this builder first.
        l2.n_2 httpUrl = (l2.n_2) this.baseUrl;
        if (httpUrl == null) {
            throw new IllegalStateException("url == null");
        }
        String method = (String) this.deviceId;
        l2.l_2 requestHeaders = ((j0.g_2) this.tokenProvider).b();
        W1.a_2 body = (W1.a_2) this.httpClient;
        Map tags = (LinkedHashMap) this.headers;
        byte[] emptyBytes = m2.b_2.a;
        Map immutableTags;
        // Tags are copied into an unmodifiable map, so changes to the builder after this call do
        // not reach the built request. An empty map is replaced by the shared H1.v_2.d.
        if (tags.isEmpty()) {
            immutableTags = H1.v_2.d;
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
        }
        return new F1.u_2(httpUrl, method, requestHeaders, body, immutableTags);
    }

    public JSONObject sendRequest(String method, String url, JSONObject body, boolean withAuth) throws ApiException, IOException {
        if (!a2.p_2.p0(url, "https://", false)) {
            throw new ApiException(0, "Only secure (https) servers are allowed.", "insecure_server");
        }

        // A fresh builder per call keeps headers and method from leaking between requests.
        ApiClient builder = new ApiClient();
        builder.setUrl(url);

        // An Authorization header is sent only when withAuth is set and the token supplier returns
        // a non-null token.
        if (withAuth) {
            String token = (String) ((T1.a_2) this.tokenProvider).a();
            if (token != null) {
                builder.setHeader("Authorization", "Bearer " + token);
            }
        }

        String deviceId = (String) this.deviceId;
        if (deviceId != null) {
            builder.setHeader("X-Device-Id", deviceId);
            builder.setHeader("X-Device-Model", m0.c_2.E());
        }

        // Every method other than "POST" is sent as GET without a body. A POST with a null body
        // sends "{}".
        if (method.equals("POST")) {
            JSONObject payload = body != null ? body : new JSONObject();
            String json = payload.toString();
            builder.setMethod("POST", D1.E.r(
                    json, (l2.p_2) this.headers));
        } else {
            builder.setMethod("GET", null);
        }

        F1.u_2 request = builder.buildRequest();
        l2.r_2 client = (l2.r_2) this.httpClient;
        l2.v_2 response = new p2.h_2(client, request).c();

        JSONObject json;
        try {
            l2.x_2 body1 = response.j;
            String text = body1 != null ? body1.f() : null;
            // A response without a body is parsed as the empty string, which then falls under the
            // unparsable case below.
            String responseText = text != null ? text : "";

            Object obj;
            try {
                obj = new JSONObject(responseText);
            } catch (Throwable th) {
                obj = H1.m_2.r(th);
            }
            // an unparsable body counts as an empty object
            json = (JSONObject) (G1.k_2.a(obj) != null ? new JSONObject() : obj);

            // A non-success status becomes an ApiException. The message is taken from the "error"
            // field and the code from the "code" field, with fallbacks. For example, a 403 with
            // {"error":"Revoked"} gives ApiException(403, "Revoked", "error").
            if (!response.b()) {
                int code = response.g;
                String message = json.optString("error", "Server error (" + code + ")");
                String errorCode = json.optString("code", "error");
                throw new ApiException(code, message, errorCode);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                D1.E.o(response, th);
            }
        }
        response.close();
        return json;
    }

    /**
     * Posts the order id to /api/device/qr with authorization and ignores the reply. Checked
     * exceptions surface unchecked through rethrow.
     */
    public void requestQr(String orderId) {
        try {
            Object baseUrl = ((T1.a_2) this.baseUrl).a();
            JSONObject body = new JSONObject().put("orderId", orderId);
            sendRequest("POST", baseUrl + "/api/device/qr", body, true);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Object getValue() {
        // Creates the object once and caches it in headers; later calls return the cached instance
        // without calling the suppliers again.
        T_2 viewModel = (T_2) this.headers;
        if (viewModel == null) {
            X_2 store = (X_2) ((T1.a_2) (U1.k_2) this.tokenProvider).a();
            V_2 factory = (V_2) ((T1.a_2) (U1.k_2) this.deviceId).a();
            o1.b_2 extras = (o1.b_2) ((T1.a_2) (U1.k_2) this.httpClient).a();
            B1.f_2 provider = new B1.f_2(store, factory, extras);

            U1.e_2 classReference = (U1.e_2) this.baseUrl;
            Class cls = classReference.a;

            String str = null;
            // Builds the provider key from the class name. Anonymous and local classes get no name
            // and are rejected. Arrays of a primitive type use the names-map entry plus "Array",
            // other arrays use "kotlin.Array", and other classes use the names map or else the
            // canonical name.
            if (!cls.isAnonymousClass() && !cls.isLocalClass()) {
                boolean isArray = cls.isArray();
                HashMap names = U1.e_2.c;
                if (isArray) {
                    Class componentType = cls.getComponentType();
                    if (componentType.isPrimitive()) {
                        String concat = (String) names.get(componentType.getName());
                        if (concat != null) {
                            str = concat.concat("Array");
                        }
                    }
                    if (str == null) str = "kotlin.Array";
                } else {
                    str = (String) names.get(cls.getName());
                    if (str == null) {
                        str = cls.getCanonicalName();
                    }
                }
            }
            // A class whose canonical name is null also ends here, not only local and anonymous
            // ones.
            if (str == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }

            return this.headers = provider.q(classReference, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(str));
        }
        return viewModel;
    }

    /**
     * Works in two steps. An authorized GET to the job's file endpoint returns JSON whose "url"
     * field is then fetched with a bare builder. That second request carries only what setUrl
     * gives it.
     */
    public void downloadJobFile(String jobId, File file) throws ApiException, IOException, JSONException {
        Object a3 = ((T1.a_2) this.baseUrl).a();
        String string = sendRequest("GET", a3 + "/api/device/jobs/" + jobId + "/file", null, true).getString("url");

        ApiClient builder = new ApiClient();
        builder.setUrl(string);
        F1.u_2 request = builder.buildRequest();
        l2.r_2 client = (l2.r_2) this.httpClient;
        l2.v_2 response = new p2.h_2(client, request).c();

        try {
            // The status is checked before the FileOutputStream is created, so a failed download
            // never opens or truncates the target file.
            if (!response.b()) {
                throw new IOException("Download failed (" + response.g + ")");
            }
            FileOutputStream fileOutput = new FileOutputStream(file);

            try {
                l2.x_2 body = response.j;
                InputStream input = body.e().x();
                byte[] buffer = new byte[8192];

                // Copies in 8192-byte chunks until read returns a negative count.
                int read = input.read(buffer);
                while (read >= 0) {
                    fileOutput.write(buffer, 0, read);
                    read = input.read(buffer);
                }
            } catch (Throwable th2) {
                try {
                    throw th2;
                } finally {
                    D1.E.o(fileOutput, th2);
                }
            }

            fileOutput.close();
        } catch (Throwable th5) {
            try {
                throw th5;
            } finally {
                D1.E.o(response, th5);
            }
        }
        response.close();
    }

    public float getCaretX(int offset, boolean primary) {
        Layout layout = (Layout) this.baseUrl;

        // Caps the offset at the end of its line before asking the Layout for a horizontal
        // position.
        int line = layout.getLineForOffset(offset);
        int end = layout.getLineEnd(line);
        if (offset > end) {
            offset = end;
        }

        return primary
                ? layout.getPrimaryHorizontal(offset)
                : layout.getSecondaryHorizontal(offset);
    }

    public float getCursorX(int offset, boolean primary, boolean atBoundary) {
        // Only offsets at the very start or end of a line, when atBoundary is set, need the
        // bidi-aware path; everything else uses the plain caret position.
        if (!atBoundary) {
            return getCaretX(offset, primary);
        }

        Layout layout = (Layout) this.baseUrl;
        int line = G0.k_2.d(layout, offset, atBoundary);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);

        if (offset == lineStart || offset == lineEnd) {
            // The start and end of the whole text have no neighbouring run to consult, so they use
            // the plain caret position.
            if (offset == 0 || offset == layout.getText().length()) {
                return getCaretX(offset, primary);
            }

            int runIndex = findRunIndex(offset, atBoundary);
            boolean isRtlLine = layout.getParagraphDirection(layout.getLineForOffset(runStart(runIndex))) == -1;

            // Compute the effective line end by ignoring trailing whitespace
            int effectiveLineEnd = skipTrailingSpaces(lineEnd, lineStart);

            Bidi layoutDirection = bidiForRun(runIndex);
            // The line's Bidi is cut from the run's Bidi using offsets relative to the run start.
            // For a run starting at 20 and a line at [25,40), the cut is createLineBidi(5,
            // effectiveLineEnd - 20).
            Bidi bidiForRun = layoutDirection != null
                    ? layoutDirection.createLineBidi(lineStart - runStart(runIndex),
                    effectiveLineEnd - runStart(runIndex))
                    : null;

            // With one direction on the line, the caret sits at a line edge. On a left-to-right
            // line, a primary caret at the line start gives insertedAfter true and so the line's
            // left edge.
            if (bidiForRun == null || bidiForRun.getRunCount() == 1) {
                boolean runIsRtl = layout.isRtlCharAt(lineStart);
                boolean insertedAfter = primary || isRtlLine == runIsRtl ? !isRtlLine : isRtlLine;
                return offset == lineStart
                        ? (insertedAfter ? layout.getLineLeft(line) : layout.getLineRight(line))
                        : (insertedAfter ? layout.getLineRight(line) : layout.getLineLeft(line));
            }

            int runCount = bidiForRun.getRunCount();
            G0.f_2[] bidiRuns = new G0.f_2[runCount];
            // Run offsets are made absolute by adding lineStart, and an odd level marks a
            // right-to-left run. reorderVisually then sorts the runs into display order using
            // their levels.
            for (int run = 0; run < runCount; run++) {
                int runStart = bidiForRun.getRunStart(run);
                int runEnd = bidiForRun.getRunLimit(run);
                int level = bidiForRun.getRunLevel(run);
                bidiRuns[run] = new G0.f_2(runStart + lineStart, runEnd + lineStart, (level % 2 == 1));
            }
            int runsLen = bidiForRun.getRunCount();
            byte[] levels = new byte[runsLen];
            for (int i = 0; i < runsLen; i++) {
                levels[i] = (byte) bidiForRun.getRunLevel(i);
            }
            Bidi.reorderVisually(levels, 0, bidiRuns, 0, runCount);

            // At the line start the code finds the visual run that begins at the offset. A run at
            // the visual edge maps to that line edge; otherwise the caret takes the x position of
            // the start of the neighbouring run.
            if (offset == lineStart) {
                int currRunIdx = -1;
                for (int i = 0; i < runCount; i++) {
                    if (bidiRuns[i].a == offset) {
                        currRunIdx = i;
                        break;
                    }
                }
                G0.f_2 currRun = bidiRuns[currRunIdx];
                boolean insertedAfter = primary || isRtlLine == currRun.c ? !isRtlLine : isRtlLine;
                if (currRunIdx == 0 && insertedAfter) {
                    return layout.getLineLeft(line);
                }
                if (currRunIdx == runCount - 1 && !insertedAfter) {
                    return layout.getLineRight(line);
                }
                return insertedAfter
                        ? layout.getPrimaryHorizontal(bidiRuns[currRunIdx - 1].a)
                        : layout.getPrimaryHorizontal(bidiRuns[currRunIdx + 1].a);
            } else {
                // Adjust offset to skip trailing whitespace
                if (offset > effectiveLineEnd) {
                    offset = skipTrailingSpaces(offset, lineStart);
                }

                // At the line end the match is on each run's end offset, and insertedAfter uses
                // the negated primary test, the mirror of the line-start branch.
                int currRunIdx = -1;
                for (int i = 0; i < runCount; i++) {
                    if (bidiRuns[i].b == offset) {
                        currRunIdx = i;
                        break;
                    }
                }
                G0.f_2 currRun = bidiRuns[currRunIdx];
                boolean insertedAfter = !primary && isRtlLine != currRun.c ? !isRtlLine : isRtlLine;
                if (currRunIdx == 0 && insertedAfter) {
                    return layout.getLineLeft(line);
                }
                if (currRunIdx == runCount - 1 && !insertedAfter) {
                    return layout.getLineRight(line);
                }
                return insertedAfter
                        ? layout.getPrimaryHorizontal(bidiRuns[currRunIdx - 1].b)
                        : layout.getPrimaryHorizontal(bidiRuns[currRunIdx + 1].b);
            }
        } else {
            return getCaretX(offset, primary);
        }
    }

    public int findRunIndex(int offset, boolean atBoundary) {
        ArrayList runEnds = (ArrayList) this.tokenProvider;
        // Binary search over run ends. An exact hit at index i means the offset ends run i and so
        // belongs to run i+1; a miss decodes to the insertion point. With ends [5,12], offset 7
        // gives 1 and offset 5 gives 1, or 0 when atBoundary is set.
        int index = H1.m_2.k(runEnds, offset);
        index = index >= 0 ? index + 1 : -(index + 1);

        if (atBoundary && index > 0 && offset == ((Number) runEnds.get(index - 1)).intValue()) {
            index--;
        }

        return index;
    }

    /**
     * Returns the start offset of the run.
     */
    public int runStart(int runIndex) {
        // For example, with run ends [5,12], runStart(1) is 5 and runStart(0) is 0.
        return (runIndex == 0) ? 0 : ((Number) ((ArrayList) this.tokenProvider).get(runIndex - 1)).intValue();
    }

    public void setHeader(String key, String value) {
        // Name and value go through the m0.c_2 checks before g.l(key) and g.a(key, value) store
        // them.
        j0.g_2 g = (j0.g_2) this.tokenProvider;
        m0.c_2.o(key);
        m0.c_2.q(value, key);
        g.l(key);
        g.a(key, value);
    }

    public KioskSetup heartbeat(String printerName, String printerState, boolean printerReady, String appVersion, Capability capability) {
        try {
            // Null names and states are written as JSONObject.NULL, because put with a plain null
            // would drop the key.
            JSONObject json = new JSONObject()
                    .put("printerName", printerName != null ? printerName : JSONObject.NULL)
                    .put("printerState", printerState != null ? printerState : JSONObject.NULL)
                    .put("printerReady", printerReady)
                    .put("appVersion", appVersion);

            // JSONObject.put returns the same object, so the capability fields and the printers
            // array land in the top-level payload next to the printer fields.
            JSONObject capPayload = json.put("hasBw", capability.hasBw)
                    .put("hasColour", capability.hasColour)
                    .put("bwReady", capability.bwReady)
                    .put("colourReady", capability.colourReady);
            JSONArray arr = new JSONArray();
            for (PrinterStatus p : (List<PrinterStatus>) capability.printers) {
                JSONObject o = new JSONObject()
                        .put("name", p.name != null ? p.name : JSONObject.NULL)
                        .put("role", p.role)
                        .put("state", p.state != null ? p.state : JSONObject.NULL)
                        .put("ready", p.ready);
                arr.put(o);
            }
            capPayload.put("printers", arr);

            Object baseUrl = ((T1.a_2) this.baseUrl).a();

            JSONObject obj = sendRequest("POST", baseUrl + "/api/device/heartbeat", json, true);

            // The reply must contain "kiosk" and "kiosk.rates", or getJSONObject throws; "active"
            // is optional and gives a null ActiveJob when missing.
            JSONObject kiosk = obj.getJSONObject("kiosk");
            JSONObject rates = kiosk.getJSONObject("rates");
            JSONObject active = obj.optJSONObject("active");
            String screenMode = "status";
            ActiveJob activeJob;
            if (active != null) {
                String id = active.getString("id");
                String status = active.getString("status");
                int pages = active.optInt("pages");
                int copies = active.optInt("copies");
                String errorMessage = active.optString("error_message");
                // An error message rejected by a2.i_2.A0, or the literal text "null", is stored as
                // no error.
                String error = !a2.i_2.A0(errorMessage) && !errorMessage.equals("null") ? errorMessage : null;
                activeJob = new ActiveJob(id, status, pages, copies, error);
            } else {
                activeJob = null;
            }

            String name = kiosk.getString("name");
            String code = kiosk.getString("code");
            String host = kiosk.getString("url");
            String shopName = kiosk.optString("shopName");
            KioskInfo kioskInfo = new KioskInfo(name, code, host, shopName);

            // Missing flags default to accepting and test mode allowed, with both watch flags off.
            boolean accepting = kiosk.optBoolean("isAccepting", true);
            int bwPaise = rates.optInt("bwPaise");
            int colourPaise = rates.optInt("colourPaise");
            boolean testModeAllowed = kiosk.optBoolean("testModeAllowed", true);
            boolean qrWatch = kiosk.optBoolean("qrWatch", false);
            boolean releaseWatch = kiosk.optBoolean("releaseWatch", false);
            // unknown screen modes fall back to "keypad"
            String screenModeValue = kiosk.optString("screenMode");
            if (!U1.j_2.a(screenModeValue, "status")) {
                screenMode = "hidden";
                if (!U1.j_2.a(screenModeValue, "hidden")) {
                    screenMode = "keypad";
                }
            }
            // Apps are told to update only when the server sends the flag as true.
            boolean updateRequired = kiosk.optBoolean("updateRequired", false);

            return new KioskSetup(kioskInfo, accepting, bwPaise, colourPaise, activeJob, testModeAllowed,
                    qrWatch, releaseWatch, screenMode, updateRequired);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Walks back from limit while the character before the offset is one of the listed spaces, but
     * never below min. For text "ab  " with limit 4 and min 0, it returns 2.
     */
    public int skipTrailingSpaces(int limit, int min) {
        int offset = limit;
        while (offset > min) {
            char ch = ((Layout) this.baseUrl).getText().charAt(offset - 1);
            if (ch == ' ' || ch == '\n' || ch == '\u1680' ||
                    (U1.j_2.f(ch, 8192) >= 0 && U1.j_2.f(ch, 8202) <= 0 && ch != '\u2007') ||
                    ch == '\u205f' || ch == '\u3000') {
                offset--;
            } else {
                break;
            }
        }
        return offset;
    }

    public void setMethod(String method, W1.a_2 body) {
        // An empty method is rejected. POST, PUT, PATCH, PROPPATCH and REPORT need a body. A
        // non-null body is allowed only for methods accepted by n.n_2.e.
        if (method.length() <= 0) {
            throw new IllegalArgumentException("method.isEmpty() == true");
        }

        if (body == null) {
            if (method.equals("POST") || method.equals("PUT")
                    || method.equals("PATCH") || method.equals("PROPPATCH")
                    || method.equals("REPORT")) {
                String m = method;
                throw new IllegalArgumentException(B.j_2.k("method ", m, " must have a request body.").toString());
            }
        } else {
            boolean permitsRequestBody = n.n_2.e(method);
            if (!permitsRequestBody) {
                String m = method;
                throw new IllegalArgumentException(B.j_2.k("method ", m, " must not have a request body.").toString());
            }
        }

        // The method and body are stored in deviceId and httpClient, where buildRequest reads
        // them.
        this.deviceId = method;
        this.httpClient = body;
    }

    /**
     * Pairing runs without authorization since no token exists yet, and takes its base URL as a
     * parameter rather than from the supplier. The device id is sent only when set.
     */
    public G1.h_2 pair(String baseUrl, String pairingCode, String appVersion) {
        try {
            org.json.JSONObject json = new org.json.JSONObject()
                    .put("pairingCode", pairingCode)
                    .put("appVersion", appVersion)
                    .put("deviceModel", m0.c_2.E());

            String did = (String) this.deviceId;
            if (did != null) {
                json.put("deviceId", did);
            }

            org.json.JSONObject obj = sendRequest("POST", baseUrl.concat("/api/device/pair"), json, false);

            org.json.JSONObject kioskObj = obj.getJSONObject("kiosk");
            String token = obj.getString("token");

            String name = kioskObj.getString("name");

            String code = kioskObj.getString("code");

            String host = kioskObj.getString("url");

            // The pairing reply carries no shop name, so KioskInfo gets an empty one.
            return new G1.h_2(token, new KioskInfo(name, code, host, ""));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void reportJob(String jobId, String status, String error, Integer printerJobId, Map info, String reason, Integer sidesPrinted) {
        try {
            // Optional fields are added only when non-null. The error text passes through
            // a2.i_2.N0 with 480, and printerJobId is sent as a string.
            JSONObject json = new JSONObject().put("status", status);

            if (reason != null) {
                json.put("reason", reason);
            }
            if (sidesPrinted != null) {
                json.put("sidesPrinted", sidesPrinted.intValue());
            }
            if (info != null) {
                json.put("info", new JSONObject(info));
            }
            if (error != null) {
                json.put("error", a2.i_2.N0(error, 480));
            }
            if (printerJobId != null) {
                json.put("printerJobId", printerJobId.toString());
            }

            Object baseUrl = ((T1.a_2) this.baseUrl).a();

            sendRequest("POST", baseUrl + "/api/device/jobs/" + jobId, json, true);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setUrl(String url) throws EOFException {
        if (a2.p_2.p0(url, "ws:", true)) {
            url = "http:" + url.substring(3);
        } else if (a2.p_2.p0(url, "wss:", true)) {
            url = "https:" + url.substring(4);
        }

        l2.m_2 builder = new l2.m_2();

        builder.c(null, url);
        this.baseUrl = builder.a();
    }

    /**
     * Leaves every field null; the argument is not used.
     */
    public ApiClient(int handled) {
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable it) throws T {
        // The unchecked cast is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write "throw rethrow(t)" so the compiler
        // treats the path as ending.
        throw (T) it;
    }
}
