/*
 * Serves several unrelated roles, and the constructor decides which one an instance plays. The
 * first role is an HTTPS client for kiosk device endpoints: pairing, heartbeat, job reports, QR
 * requests and file downloads. The second is a one-shot request builder used inside those calls
 * (setUrl, setHeader, setMethod, then buildRequest). The others are a lazily created ViewModel
 * holder and caret and bidi helpers over an android Layout. The five Object fields hold different
 * types in each role, so every method casts them and works only on an instance made by the
 * matching constructor.
 */
package app.api;

import android.os.Build;
import android.text.Layout;
import android.text.TextUtils;

import androidx.compose.ui.text.android.LayoutCompat_androidKt;
import androidx.compose.ui.text.android.LayoutHelper;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpMethod;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * HTTPS client for the kiosk API. Authenticates device requests with the device token and sends
 * the X-Device-Id/X-Device-Model headers whenever a device id is set.
 */
public final class ApiClient implements Lazy {

    /**
     * The types of these fields depend on the constructor: baseUrl may be a supplier, a parsed
     * URL, a class reference or a Layout. A method called on an instance from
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
    public ApiClient(KClass baseUrl, Function0 tokenProvider, Function0 deviceId, Function0 httpClient) {
        this.baseUrl = baseUrl;
        this.tokenProvider = tokenProvider;
        this.deviceId = deviceId;
        this.httpClient = httpClient;
    }

    /**
     * baseUrl and tokenProvider are suppliers called on every request, so a changed URL or token
     * takes effect without rebuilding the client. deviceId may be null. headers holds the JSON
     * media type that sendRequest attaches to POST bodies.
     */
    public ApiClient(Function0 baseUrl, Function0 tokenProvider, String deviceId) {
        this.baseUrl = baseUrl;
        this.tokenProvider = tokenProvider;
        this.deviceId = deviceId;
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // timeouts of 10 and 30 seconds
        clientBuilder.connectTimeout(10L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(30L, TimeUnit.SECONDS);
        this.httpClient = new OkHttpClient(clientBuilder);
        this.headers = MediaType.get("application/json");
    }

    /**
     * Creates a fresh request builder. The method defaults to GET, headers holds the tag map and
     * tokenProvider holds the header collection. baseUrl stays null until setUrl runs, and
     * buildRequest throws before that.
     */
    public ApiClient() {
        this.headers = new LinkedHashMap<>();
        this.deviceId = "GET";
        this.tokenProvider = new Headers.Builder();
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

    public Request buildRequest() {
        // setUrl must have been called on this builder first.
        HttpUrl httpUrl = (HttpUrl) this.baseUrl;
        if (httpUrl == null) {
            throw new IllegalStateException("url == null");
        }
        String method = (String) this.deviceId;
        Headers requestHeaders = ((Headers.Builder) this.tokenProvider).build();
        RequestBody body = (RequestBody) this.httpClient;
        Map tags = (LinkedHashMap) this.headers;
        Map immutableTags;
        // Tags are copied into an unmodifiable map, so changes to the builder after this call do
        // not reach the built request. An empty map is replaced by the shared empty map.
        if (tags.isEmpty()) {
            immutableTags = MapsKt.emptyMap();
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
        }
        return new Request(httpUrl, method, requestHeaders, body, immutableTags);
    }

    public JSONObject sendRequest(String method, String url, JSONObject body, boolean withAuth) throws JobException, IOException {
        if (!StringsKt.startsWith(url, "https://", false)) {
            throw new JobException(0, "Only secure (https) servers are allowed.", "insecure_server");
        }

        // A fresh builder per call keeps headers and method from leaking between requests.
        Request.Builder builder = new Request.Builder();
        builder.url(url);

        // An Authorization header is sent only when withAuth is set and the token supplier returns
        // a non-null token.
        if (withAuth) {
            String token = (String) ((Function0) this.tokenProvider).invoke();
            if (token != null) {
                builder.header("Authorization", "Bearer " + token);
            }
        }

        String deviceId = (String) this.deviceId;
        if (deviceId != null) {
            builder.header("X-Device-Id", deviceId);
            builder.header("X-Device-Model", deviceModel());
        }

        // Every method other than "POST" is sent as GET without a body. A POST with a null body
        // sends "{}".
        if (method.equals("POST")) {
            JSONObject payload = body != null ? body : new JSONObject();
            String json = payload.toString();
            builder.method("POST", RequestBody.create(
                    json, (MediaType) this.headers));
        } else {
            builder.method("GET", null);
        }

        Request request = builder.build();
        OkHttpClient client = (OkHttpClient) this.httpClient;
        Response response = client.newCall(request).execute();

        JSONObject json;
        try {
            ResponseBody body1 = response.body();
            String text = body1 != null ? body1.string() : null;
            // A response without a body is parsed as the empty string, which then falls under the
            // unparsable case below.
            String responseText = text != null ? text : "";

            Object obj;
            try {
                obj = new JSONObject(responseText);
            } catch (Throwable th) {
                obj = ResultKt.createFailure(th);
            }
            // an unparsable body counts as an empty object
            json = (JSONObject) (obj instanceof Result.Failure ? new JSONObject() : obj);

            // A non-success status becomes a JobException. The message is taken from the "error"
            // field and the code from the "code" field, with fallbacks. For example, a 403 with
            // {"error":"Revoked"} gives JobException(403, "Revoked", "error").
            if (!response.isSuccessful()) {
                int code = response.code();
                String message = json.optString("error", "Server error (" + code + ")");
                String errorCode = json.optString("code", "error");
                throw new JobException(code, message, errorCode);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(response, th);
            }
        }
        response.close();
        return json;
    }

    /**
     * Posts the order id to /api/device/qr with authorization and ignores the reply. Checked
     * exceptions surface unchecked through rethrow.
     */
    public void acknowledgeQr(String orderId) {
        try {
            Object baseUrl = ((Function0) this.baseUrl).invoke();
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
        ViewModel viewModel = (ViewModel) this.headers;
        if (viewModel == null) {
            ViewModelStore store = (ViewModelStore) ((Function0) this.tokenProvider).invoke();
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) ((Function0) this.deviceId).invoke();
            CreationExtras extras = (CreationExtras) ((Function0) this.httpClient).invoke();
            ViewModelProvider provider = new ViewModelProvider(store, factory, extras);

            KClass classReference = (KClass) this.baseUrl;

            // Builds the provider key from the class's qualified name. Anonymous and local classes
            // get no name and are rejected.
            String str = classReference.getQualifiedName();
            // A class whose canonical name is null also ends here, not only local and anonymous
            // ones.
            if (str == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }

            return this.headers = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(str), classReference);
        }
        return viewModel;
    }

    @Override
    public boolean isInitialized() {
        return this.headers != null;
    }

    /**
     * Works in two steps. An authorized GET to the job's file endpoint returns JSON whose "url"
     * field is then fetched with a bare builder. That second request carries only its URL, no
     * token or device headers.
     */
    public void downloadJobFile(String jobId, File file) throws JobException, IOException, JSONException {
        Object a3 = ((Function0) this.baseUrl).invoke();
        String string = sendRequest("GET", a3 + "/api/device/jobs/" + jobId + "/file", null, true).getString("url");

        Request.Builder builder = new Request.Builder();
        builder.url(string);
        Request request = builder.build();
        OkHttpClient client = (OkHttpClient) this.httpClient;
        Response response = client.newCall(request).execute();

        try {
            // The status is checked before the FileOutputStream is created, so a failed download
            // never opens or truncates the target file.
            if (!response.isSuccessful()) {
                throw new IOException("Download failed (" + response.code() + ")");
            }
            FileOutputStream fileOutput = new FileOutputStream(file);

            try {
                ResponseBody body = response.body();
                InputStream input = body.source().inputStream();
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
                    CloseableKt.closeFinally(fileOutput, th2);
                }
            }

            fileOutput.close();
        } catch (Throwable th5) {
            try {
                throw th5;
            } finally {
                CloseableKt.closeFinally(response, th5);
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
        int line = LayoutCompat_androidKt.getLineForOffset(layout, offset, atBoundary);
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
            LayoutHelper.BidiRun[] bidiRuns = new LayoutHelper.BidiRun[runCount];
            // Run offsets are made absolute by adding lineStart, and an odd level marks a
            // right-to-left run. reorderVisually then sorts the runs into display order using
            // their levels.
            for (int run = 0; run < runCount; run++) {
                int runStart = bidiForRun.getRunStart(run);
                int runEnd = bidiForRun.getRunLimit(run);
                int level = bidiForRun.getRunLevel(run);
                bidiRuns[run] = new LayoutHelper.BidiRun(runStart + lineStart, runEnd + lineStart, (level % 2 == 1));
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
                    if (bidiRuns[i].getStart() == offset) {
                        currRunIdx = i;
                        break;
                    }
                }
                LayoutHelper.BidiRun currRun = bidiRuns[currRunIdx];
                boolean insertedAfter = primary || isRtlLine == currRun.isRtl() ? !isRtlLine : isRtlLine;
                if (currRunIdx == 0 && insertedAfter) {
                    return layout.getLineLeft(line);
                }
                if (currRunIdx == runCount - 1 && !insertedAfter) {
                    return layout.getLineRight(line);
                }
                return insertedAfter
                        ? layout.getPrimaryHorizontal(bidiRuns[currRunIdx - 1].getStart())
                        : layout.getPrimaryHorizontal(bidiRuns[currRunIdx + 1].getStart());
            } else {
                // Adjust offset to skip trailing whitespace
                if (offset > effectiveLineEnd) {
                    offset = skipTrailingSpaces(offset, lineStart);
                }

                // At the line end the match is on each run's end offset, and insertedAfter uses
                // the negated primary test, the mirror of the line-start branch.
                int currRunIdx = -1;
                for (int i = 0; i < runCount; i++) {
                    if (bidiRuns[i].getEnd() == offset) {
                        currRunIdx = i;
                        break;
                    }
                }
                LayoutHelper.BidiRun currRun = bidiRuns[currRunIdx];
                boolean insertedAfter = !primary && isRtlLine != currRun.isRtl() ? !isRtlLine : isRtlLine;
                if (currRunIdx == 0 && insertedAfter) {
                    return layout.getLineLeft(line);
                }
                if (currRunIdx == runCount - 1 && !insertedAfter) {
                    return layout.getLineRight(line);
                }
                return insertedAfter
                        ? layout.getPrimaryHorizontal(bidiRuns[currRunIdx - 1].getEnd())
                        : layout.getPrimaryHorizontal(bidiRuns[currRunIdx + 1].getEnd());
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
        int index = CollectionsKt.binarySearch((List<Integer>) runEnds, Integer.valueOf(offset), 0, runEnds.size());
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
        // set checks name and value, then drops earlier values of the name and stores this one.
        Headers.Builder g = (Headers.Builder) this.tokenProvider;
        g.set(key, value);
    }

    public Heartbeat heartbeat(String printerName, String printerState, boolean printerReady, String appVersion, Capability capability) {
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
            for (PrinterReport p : (List<PrinterReport>) capability.printers) {
                JSONObject o = new JSONObject()
                        .put("name", p.name != null ? p.name : JSONObject.NULL)
                        .put("role", p.role)
                        .put("state", p.state != null ? p.state : JSONObject.NULL)
                        .put("ready", p.ready);
                arr.put(o);
            }
            capPayload.put("printers", arr);

            Object baseUrl = ((Function0) this.baseUrl).invoke();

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
                // A blank error message, or the literal text "null", is stored as
                // no error.
                String error = !StringsKt.isBlank(errorMessage) && !errorMessage.equals("null") ? errorMessage : null;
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
            if (!Intrinsics.areEqual(screenModeValue, "status")) {
                screenMode = "hidden";
                if (!Intrinsics.areEqual(screenModeValue, "hidden")) {
                    screenMode = "keypad";
                }
            }
            // Apps are told to update only when the server sends the flag as true.
            boolean updateRequired = kiosk.optBoolean("updateRequired", false);

            return new Heartbeat(kioskInfo, accepting, bwPaise, colourPaise, activeJob, testModeAllowed,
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
                    (Intrinsics.compare(ch, 8192) >= 0 && Intrinsics.compare(ch, 8202) <= 0 && ch != '\u2007') ||
                    ch == '\u205f' || ch == '\u3000') {
                offset--;
            } else {
                break;
            }
        }
        return offset;
    }

    public void setMethod(String method, RequestBody body) {
        // An empty method is rejected. POST, PUT, PATCH, PROPPATCH and REPORT need a body. A
        // non-null body is allowed only for methods that permit one.
        if (method.length() <= 0) {
            throw new IllegalArgumentException("method.isEmpty() == true");
        }

        if (body == null) {
            if (method.equals("POST") || method.equals("PUT")
                    || method.equals("PATCH") || method.equals("PROPPATCH")
                    || method.equals("REPORT")) {
                String m = method;
                throw new IllegalArgumentException(("method " + m + " must have a request body.").toString());
            }
        } else {
            boolean permitsRequestBody = HttpMethod.permitsRequestBody(method);
            if (!permitsRequestBody) {
                String m = method;
                throw new IllegalArgumentException(("method " + m + " must not have a request body.").toString());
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
    public Pair pair(String baseUrl, String pairingCode, String appVersion) {
        try {
            org.json.JSONObject json = new org.json.JSONObject()
                    .put("pairingCode", pairingCode)
                    .put("appVersion", appVersion)
                    .put("deviceModel", deviceModel());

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
            return new Pair(token, new KioskInfo(name, code, host, ""));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void reportJob(String jobId, String status, String error, Integer printerJobId, Map info, String reason, Integer sidesPrinted) {
        try {
            // Optional fields are added only when non-null. The error text
            // is cut to its first 480 characters, and printerJobId is sent as a string.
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
                json.put("error", StringsKt.take(error, 480));
            }
            if (printerJobId != null) {
                json.put("printerJobId", printerJobId.toString());
            }

            Object baseUrl = ((Function0) this.baseUrl).invoke();

            sendRequest("POST", baseUrl + "/api/device/jobs/" + jobId, json, true);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setUrl(String url) throws EOFException {
        if (StringsKt.startsWith(url, "ws:", true)) {
            url = "http:" + url.substring(3);
        } else if (StringsKt.startsWith(url, "wss:", true)) {
            url = "https:" + url.substring(4);
        }

        this.baseUrl = HttpUrl.get(url);
    }

    /**
     * Leaves every field null; the argument is not used.
     */
    public ApiClient(int handled) {
    }

    // The device model sent on pairing and in X-Device-Model: maker and model name.
    private static String deviceModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable it) throws T {
        // The unchecked cast is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write "throw rethrow(t)" so the compiler
        // treats the path as ending.
        throw (T) it;
    }
}
