/*
 * One class used in three unrelated ways, chosen by constructor, with the same untyped fields
 * holding different objects in each. In the API form, the fetch methods build a path and call
 * requestDefault, which calls request. request gets a bearer token under refreshLock, refreshing
 * and saving the session when needed, sends the call, parses the JSON reply and turns failures
 * into JobException, and the fetch methods then map the JSON into records. In the USB form, read
 * and queueRead share the pending transfer kept in jsonMediaType and cast the fields back to USB
 * types, so they only work on an instance built by the USB constructor. Checked exceptions escape
 * unwrapped through rethrow.
 */
package app.api;

import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbRequest;
import android.os.Build;
import android.view.Menu;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.AndroidTextToolbar;
import androidx.compose.ui.platform.actionmodecallback.MenuItemOption;

import app.print.http.TransferBuffer;
import app.print.http.UsbPrinterConnection;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client for the owner console API. The USB and menu constructors keep their
 * own state in the same fields; see each constructor.
 */
public final class OwnerApiClient {
    /**
     * API form: the Function0 whose result is prefixed to every path. USB form: the out-endpoint
     * request. Menu form: the AndroidTextToolbar owner.
     */
    public final Object baseUrlSource;
    /**
     * API form: supplies the current Session. USB form: the in-endpoint request, or null when
     * there is no in endpoint. Menu form: Rect.Zero.
     */
    public Object sessionStore;
    /**
     * API form: receives a refreshed session, or null to clear it. USB form: the out-direction
     * buffer.
     */
    public Object sessionSaver;
    /**
     * API form: the SessionHolder that refreshes sessions. USB form: the buffer that read queues
     * and copies from.
     */
    public Object tokenRefresher;
    /**
     * Set only by the API constructor; the other two leave it null.
     */
    public Object httpClient;
    /**
     * API form: the JSON media type used for request bodies. USB form: the in-transfer that read
     * has queued and not yet consumed, or null when none is pending.
     */
    public Object jsonMediaType;

    /**
     * Serialises reading and refreshing the session, so concurrent requests
     * refresh it only once.
     */
    public Object refreshLock;

    // Menu state: only the first two fields are set.
    public OwnerApiClient(AndroidTextToolbar owner) {
        Rect defaultValue = Rect.Companion.getZero();
        this.baseUrlSource = owner;
        this.sessionStore = defaultValue;
        this.sessionSaver = null;
        this.tokenRefresher = null;
        this.httpClient = null;
        this.jsonMediaType = null;
        this.refreshLock = null;
    }

    /**
     * Each instance gets its own lock object, so only requests on the same client wait for one
     * another's refreshes.
     */
    public OwnerApiClient(Function0 baseUrlSource, Function0 sessionProvider, Function1 sessionSaver, SessionHolder tokenRefresher) {
        this.baseUrlSource = baseUrlSource;
        this.sessionStore = sessionProvider;
        this.sessionSaver = sessionSaver;
        this.tokenRefresher = tokenRefresher;
        // timeouts of 10 s and 30 s
        OkHttpClient.Builder httpConfigBuilder = new OkHttpClient.Builder();
        httpConfigBuilder.connectTimeout(10L, TimeUnit.SECONDS);
        httpConfigBuilder.readTimeout(30L, TimeUnit.SECONDS);
        this.httpClient = new OkHttpClient(httpConfigBuilder);
        this.jsonMediaType = MediaType.get("application/json");
        // request synchronizes on this, so the lock must be in place before any request runs.
        this.refreshLock = new Object();
    }

    // USB state: out request, optional in request, out and in buffers, the pending read and the connection.
    public OwnerApiClient(UsbPrinterConnection usbPrinterConnection, UsbEndpoint in, UsbEndpoint out) {
        // The connection is kept in refreshLock, and queueRead and read cast it back to check
        // closed and disconnected.
        this.refreshLock = usbPrinterConnection;
        UsbRequest usbrequest1 = new UsbRequest();
        usbrequest1.initialize(usbPrinterConnection.connection, out);
        Collection requests = usbPrinterConnection.requests;
        // Each request is added to the connection's requests collection as soon as it is
        // initialised.
        requests.add(usbrequest1);
        this.baseUrlSource = usbrequest1;
        UsbRequest usbrequest2;
        // Without an in endpoint, sessionStore stays null and read returns -1 at once.
        if (in != null) {
            usbrequest2 = new UsbRequest();
            usbrequest2.initialize(usbPrinterConnection.connection, in);
            requests.add(usbrequest2);
        } else {
            usbrequest2 = null;
        }
        this.sessionStore = usbrequest2;
        // Both buffers are 16384-byte direct buffers; read hands back at most that many bytes per
        // call.
        this.sessionSaver = ByteBuffer.allocateDirect(16384);
        this.tokenRefresher = ((Buffer) ByteBuffer.allocateDirect(16384)).limit(0);
    }

    /** Adds the menu item for the given option, titled by its kind. */
    public static void addActionMenuItem(Menu actionMenu, MenuItemOption action) {
        // Ordinals 0 to 4 map to copy, paste, cut, select all and autofill titles; any other
        // ordinal throws NoWhenBranchMatchedException.
        int ordinal = action.ordinal();
        int title;
        if (ordinal == 0) {
            title = android.R.string.copy;
        } else if (ordinal == 1) {
            title = android.R.string.paste;
        } else if (ordinal == 2) {
            title = android.R.string.cut;
        } else if (ordinal == 3) {
            title = android.R.string.selectAll;
        } else if (ordinal == 4) {
            // own resource up to API 26
            title = Build.VERSION.SDK_INT <= 26 ? 2131361794 : android.R.string.autofill;
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        // Group 0, with the option's id as the item id and its order; show-as-action value 1
        // is MenuItem.SHOW_AS_ACTION_IF_ROOM. updateActionMenuItem finds and removes items by the
        // same id.
        actionMenu.add(0, action.getId(), action.getOrder(), title).setShowAsAction(1);
    }

    /** Shows the item only while a callback is set. */
    public static void updateActionMenuItem(Menu actionMenu, MenuItemOption actionType, Function0 specificData) {
        int id = actionType.getId();
        // Adds only when the item is missing and removes only when present, so repeated calls with
        // the same state leave the menu unchanged.
        if (specificData != null && actionMenu.findItem(id) == null) {
            addActionMenuItem(actionMenu, actionType);
        } else if (specificData == null && actionMenu.findItem(id) != null) {
            actionMenu.removeItem(id);
        }
    }

    public static JSONObject requestDefault(OwnerApiClient ownerApiClient, String method, String path, JSONObject body, int mask) {
        // Bit 4 of mask drops the body: the callers here pass 12, and 12 & 4 = 4, so body is sent
        // as null. forceRefresh starts false; only request itself passes true, on its 401 retry.
        return ownerApiClient.request(method, path, (mask & 4) != 0 ? null : body, false);
    }

    /**
     * Sends an authorised request; methods other than GET and DELETE carry the
     * JSON body (an empty object when null). A 401 is retried once with a forced
     * session refresh; other failed responses throw JobException.
     */
    public JSONObject request(String method, String path, JSONObject body, boolean forceRefresh) {
        try {
            Request.Builder apiRequest = new Request.Builder();
            // The path is appended with no separator, so it must start with "/", as every path in
            // this class does.
            apiRequest.url(((Function0) this.baseUrlSource).invoke() + path);
            String accessToken;
            // Reading, refreshing and saving the session all happen while holding the lock, so a
            // second thread waits and then reads the session again instead of refreshing in
            // parallel.
            synchronized (this.refreshLock) {
                Session session = (Session) ((Function0) this.sessionStore).invoke();
                if (session == null) {
                    throw new JobException(401, "Please sign in again.", "signed_out");
                }
                // the token is reused while it has more than a minute left
                if (!forceRefresh && session.expiresAt - System.currentTimeMillis() / 1000 > 60L) {
                    accessToken = session.accessToken;
                } else {
                    try {
                        Session refreshed = ((SessionHolder) this.tokenRefresher).refreshSession(session);
                        ((Function1) this.sessionSaver).invoke(refreshed);
                        accessToken = refreshed.accessToken;
                    } catch (JobException error) {
                        int code = error.code;
                        // A 4xx refusal clears the stored session. Other codes, such as 503, keep
                        // it so a later call can try again.
                        if (400 <= code && code < 500) {
                            ((Function1) this.sessionSaver).invoke(null);
                        }
                        // Every refresh failure reaches the caller as 401 signed_out, whatever the
                        // original code was.
                        throw new JobException(401, "Please sign in again.", "signed_out");
                    }
                }
            }
            apiRequest.header("Authorization", "Bearer ".concat(accessToken));
            if (method.equals("GET")) {
                apiRequest.method("GET", null);
            } else if (method.equals("DELETE")) {
                apiRequest.delete();
            } else {
                // Any method other than GET and DELETE, such as POST with a null body, sends "{}".
                String json = (body == null ? new JSONObject() : body).toString();
                apiRequest.method(method, RequestBody.create(json, (MediaType) this.jsonMediaType));
            }
            OkHttpClient client = (OkHttpClient) this.httpClient;
            Request builtRequest = apiRequest.build();
            Response call = client.newCall(builtRequest).execute();
            JSONObject result;
            try {
                ResponseBody responseBody = call.body();
                String text = responseBody != null ? responseBody.string() : null;
                Object parsed;
                try {
                    parsed = new JSONObject(text == null ? "" : text);
                } catch (Throwable parseError) {
                    parsed = ResultKt.createFailure(parseError);
                }
                // an unreadable body counts as an empty object
                JSONObject json = (JSONObject) (parsed instanceof Result.Failure ? new JSONObject() : parsed);
                // The first 401 retries the whole request with forceRefresh true; a second 401
                // falls through to the failure branch and throws.
                if (call.code() == 401 && !forceRefresh) {
                    result = request(method, path, body, true);
                } else {
                    if (!call.isSuccessful()) {
                        int status = call.code();
                        // Missing fields fall back: a 503 whose body has no error or code gives
                        // "Server error (503)" with code "error".
                        String message = json.optString("error", "Server error (" + status + ")");
                        String code = json.optString("code", "error");
                        throw new JobException(status, message, code);
                    }
                    result = json;
                }
            } catch (Throwable failure) {
                CloseableKt.closeFinally(call, failure);
                throw failure;
            }
            // On the 401 path, the first call stays open while the retry runs and is closed only
            // after the retry returns.
            call.close();
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException escape unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    // Loads the owner's shops, kiosks and e-mail from /api/owner/me.
    public Account fetchOwnerProfile() {
        try {
            JSONObject data = requestDefault(this, "GET", "/api/owner/me", null, 12);
            // shops, kiosks and user are required: getJSONArray and getJSONObject throw
            // JSONException when a key is missing, and that failure ends the whole fetch.
            JSONArray shopsJsonArr = data.getJSONArray("shops");
            List shopsJsonList = toObjectList(shopsJsonArr);
            ArrayList<Shop> shops = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shopsJsonList, 10));
            Iterator shopIt = shopsJsonList.iterator();
            while (shopIt.hasNext()) {
                JSONObject shopJson = (JSONObject) shopIt.next();
                // Only id is required per shop. daily_report, alerts and is_active default to
                // true, role defaults to "staff", and the other text fields fall back to optString
                // defaults or null.
                String id = shopJson.getString("id");
                String name = shopJson.optString("name");
                String city = shopJson.optString("city");
                String address = optStringOrNull("address", shopJson);
                String phone = optStringOrNull("phone", shopJson);
                String whatsappNumber = optStringOrNull("whatsapp_number", shopJson);
                String notificationEmail = optStringOrNull("notify_email", shopJson);
                boolean dailyReport = shopJson.optBoolean("daily_report", true);
                boolean alerts = shopJson.optBoolean("alerts", true);
                String role = shopJson.optString("role", "staff");
                shops.add(new Shop(
                        id, name, city, address, phone,
                        whatsappNumber, notificationEmail, dailyReport, alerts, role, shopJson.optBoolean("is_active", true)));
            }
            JSONArray kiosksJsonArr = data.getJSONArray("kiosks");
            List kiosksJsonList = toObjectList(kiosksJsonArr);
            ArrayList<OwnerKiosk> kiosks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(kiosksJsonList, 10));
            Iterator kioskIt = kiosksJsonList.iterator();
            while (kioskIt.hasNext()) {
                JSONObject ownerKioskJson = (JSONObject) kioskIt.next();
                String id = ownerKioskJson.getString("id");
                // id and shop_id are required per kiosk. The rates default to 0, max_copies to 10
                // and is_accepting to true.
                String shopId = ownerKioskJson.getString("shop_id");
                String name = ownerKioskJson.optString("name");
                String code = ownerKioskJson.optString("code");
                String url = ownerKioskJson.optString("url");
                int bwPaise = ownerKioskJson.optInt("rate_bw_paise");
                int colourPaise = ownerKioskJson.optInt("rate_colour_paise");
                boolean colourEnabled = ownerKioskJson.optBoolean("colour_enabled");
                boolean duplexEnabled = ownerKioskJson.optBoolean("duplex_enabled");
                int maxCopies = ownerKioskJson.optInt("max_copies", 10);
                boolean accepting = ownerKioskJson.optBoolean("is_accepting", true);
                // Paired is true whenever optStringOrNull returns a value for paired_at; the value
                // itself is not kept.
                boolean paired = optStringOrNull("paired_at", ownerKioskJson) != null;
                boolean online = ownerKioskJson.optBoolean("online");
                String printerName = optStringOrNull("printer_name", ownerKioskJson);
                boolean printerReady = ownerKioskJson.optBoolean("printer_ready");
                String printerState = optStringOrNull("printer_state", ownerKioskJson);
                String appVersion = optStringOrNull("app_version", ownerKioskJson);
                boolean economy = Intrinsics.areEqual(ownerKioskJson.optString("print_quality"), "draft");
                // the per-colour duplex flags fall back to duplex_enabled
                boolean duplexBw = ownerKioskJson.has("own_duplex_bw_enabled") ? ownerKioskJson.optBoolean("own_duplex_bw_enabled")
                        : ownerKioskJson.optBoolean("duplex_enabled");
                boolean duplexColour = ownerKioskJson.has("own_duplex_colour_enabled") ? ownerKioskJson.optBoolean("own_duplex_colour_enabled")
                        : ownerKioskJson.optBoolean("duplex_enabled");
                kiosks.add(new OwnerKiosk(
                        id, shopId, name, code, url, bwPaise, colourPaise, colourEnabled, duplexEnabled, maxCopies, accepting, paired, online, printerName, printerReady, printerState,
                        appVersion, economy, duplexBw, duplexColour));
            }
            // Only the e-mail is read from the required user object.
            String email = data.getJSONObject("user").optString("email");
            return new Account(email, shops, kiosks);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Requests a pairing code for the kiosk.
    public String requestPairCode(String kioskId) {
        try {
            // A reply without code throws JSONException, which reaches the caller through rethrow.
            String code = requestDefault(this, "POST", "/api/shop/kiosks/" + kioskId + "/pair-code", null, 12)
                    .getString("code");
            return code;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Queues the buffer on the request and counts it as pending.
    public TransferBuffer queueRead(UsbRequest usbRequest, ByteBuffer byteBuffer) throws IOException {
        // Refuses to queue once the connection is closed or disconnected, so no new transfer
        // starts on a dead connection.
        if (((UsbPrinterConnection) this.refreshLock).closed || ((UsbPrinterConnection) this.refreshLock).disconnected) {
            throw new IOException("The USB printer was disconnected.");
        }
        TransferBuffer transferBuffer = new TransferBuffer(byteBuffer);
        // The TransferBuffer is attached as client data before queueing, so the request carries it
        // from the moment it is queued.
        usbRequest.setClientData(transferBuffer);
        ((UsbPrinterConnection) this.refreshLock).pendingRequests.incrementAndGet();
        if (!usbRequest.queue(byteBuffer)) {
            ((UsbPrinterConnection) this.refreshLock).pendingRequests.decrementAndGet();
            usbRequest.setClientData(null);
            throw new IOException("The USB printer was disconnected.");
        }
        return transferBuffer;
    }

    // Waits for the pending in-transfer and copies its bytes into b; -1 when nothing arrived.
    public synchronized int read(int timeoutMillis, byte[] b) throws IOException, InterruptedException {
        int min;
        UsbRequest usbRequest = (UsbRequest) this.sessionStore;
        if (usbRequest == null) {
            return -1;
        }
        TransferBuffer transferBuffer = (TransferBuffer) this.jsonMediaType;
        // A new transfer is queued only when none is pending; the buffer is cleared first so it
        // starts empty.
        if (transferBuffer == null) {
            // Bytes left over from the last finished transfer are handed out before a new one is queued.
            if (((ByteBuffer) this.tokenRefresher).hasRemaining()) {
                min = Math.min(((ByteBuffer) this.tokenRefresher).remaining(), b.length);
                ((ByteBuffer) this.tokenRefresher).get(b, 0, min);
                return min;
            }
            ((Buffer) ((ByteBuffer) this.tokenRefresher)).clear();
            ByteBuffer byteBuffer = (ByteBuffer) this.tokenRefresher;
            TransferBuffer queued = queueRead(usbRequest, byteBuffer);
            transferBuffer = queued;
            // Kept across calls, so a read that times out leaves this transfer pending and the
            // next call waits on it again instead of queueing another.
            this.jsonMediaType = queued;
        }
        // A timeout returns -1 and leaves the transfer in place, unless the connection has been
        // marked disconnected, which throws instead.
        if (!transferBuffer.readyLatch.await((long) timeoutMillis, TimeUnit.MILLISECONDS)) {
            if (((UsbPrinterConnection) this.refreshLock).disconnected) {
                throw new IOException("The USB printer was disconnected.");
            }
            return -1;
        }
        // Cleared once the transfer has finished, so the next call queues a fresh one.
        this.jsonMediaType = null;
        // If 20 bytes arrived and b holds 8, only 8 are copied; the other 12 stay in the buffer
        // for the next call.
        ((Buffer) ((ByteBuffer) this.tokenRefresher)).position(0);
        ((Buffer) ((ByteBuffer) this.tokenRefresher)).limit(Math.max(transferBuffer.status, 0));
        min = Math.min(transferBuffer.status, b.length);
        // A finished transfer with no bytes also returns -1, just as a timeout does.
        if (min <= 0) {
            return -1;
        }
        ((ByteBuffer) this.tokenRefresher).get(b, 0, min);
        return min;
    }

    public Summary fetchSummary(String shopId, int days) {
        try {
            // shopId is placed in the query as given, and days is sent as a number.
            String path = "/api/owner/summary?shopId=" + shopId + "&days=" + days;
            JSONObject data = requestDefault(this, "GET", path, null, 12);
            JSONObject periodJson = data.getJSONObject("period");
            JSONObject todayJson = data.getJSONObject("today");
            // today, period and previous are all required objects, each read with parseStats.
            Totals today = parseStats(todayJson);
            Totals period = parseStats(periodJson);
            JSONObject previousJson = data.getJSONObject("previous");
            Totals prevPeriod = parseStats(previousJson);
            // Falls back to the requested days when the period object has no days field.
            int periodDays = periodJson.optInt("days", days);
            JSONArray seriesJsonArr = data.getJSONArray("series");
            List seriesJsonList = toObjectList(seriesJsonArr);
            ArrayList<DayPoint> series = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(seriesJsonList, 10));
            Iterator sIt = seriesJsonList.iterator();
            while (sIt.hasNext()) {
                JSONObject pointJson = (JSONObject) sIt.next();
                // day is required per series point; revenuePaise, orders and sheets default to 0.
                String day = pointJson.getString("day");
                series.add(new DayPoint(
                        day, pointJson.optInt("revenuePaise"), pointJson.optInt("orders"),
                        pointJson.optInt("sheets")));
            }
            JSONArray kiosksJsonArr = data.getJSONArray("byKiosk");
            List kiosksJsonList = toObjectList(kiosksJsonArr);
            ArrayList<KioskTotals> byKiosk = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(kiosksJsonList, 10));
            Iterator kIt = kiosksJsonList.iterator();
            while (kIt.hasNext()) {
                JSONObject kioskJson = (JSONObject) kIt.next();
                String kioskId = kioskJson.getString("kioskId");
                String name = kioskJson.optString("name");
                // Each byKiosk entry carries its stats at the top level next to kioskId and name,
                // so parseStats reads that same object.
                byKiosk.add(new KioskTotals(kioskId, name, parseStats(kioskJson)));
            }
            // Defaults to 0 when absent, while series, byKiosk and recent are required arrays.
            int waiting = data.optInt("waiting");
            JSONArray ordersJson = data.getJSONArray("recent");
            List ordersJsonList = toObjectList(ordersJson);
            ArrayList<OrderRow> orders = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ordersJsonList, 10));
            Iterator oIt = ordersJsonList.iterator();
            while (oIt.hasNext()) {
                orders.add(parseOrderRow((JSONObject) oIt.next()));
            }
            return new Summary(today, period, prevPeriod, periodDays, series, byKiosk, waiting, orders);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static OrderRow parseOrderRow(JSONObject json) throws JSONException {
        // Order rows use snake_case keys, unlike the camelCase keys of the summary and stats.
        JSONObject refundJson = json.optJSONObject("refund");
        String id = json.getString("id");
        String shortId = json.optString("short_id");
        String status = json.optString("status");
        String fileName = json.optString("file_name");
        int pages = json.optInt("pages");
        // copies defaults to 1 rather than 0; id is the only required key.
        int copies = json.optInt("copies", 1);
        boolean colour = json.optBoolean("colour");
        boolean duplex = json.optBoolean("duplex");
        int sheets = json.optInt("sheets");
        int amountPaise = json.optInt("amount_paise");
        String paidAt = optStringOrNull("paid_at", json);
        String kioskName = json.optString("kiosk_name");
        String error = optStringOrNull("error_message", json);
        // No refund object gives a null status and 0 paise; a refund object without status gives a
        // null status but still reads amount_paise.
        String refundStatus = refundJson != null ? optStringOrNull("status", refundJson) : null;
        return new OrderRow(
                id, shortId, status, fileName, pages, copies, colour, duplex, sheets, amountPaise, paidAt,
                kioskName, error, refundStatus, refundJson != null ? refundJson.optInt("amount_paise") : 0);
    }

    /**
     * Every key is optional and defaults to 0 through optInt. Totals takes orders, sides, sheets,
     * revenue, colour orders, refunds and refund paise in that order.
     */
    public static Totals parseStats(JSONObject json) {
        return new Totals(
                json.optInt("orders"), json.optInt("sides"), json.optInt("sheets"), json.optInt("revenuePaise"),
                json.optInt("colourOrders"), json.optInt("refunds"), json.optInt("refundPaise"));
    }

    // The objects of a JSON array, in order.
    public static List<JSONObject> toObjectList(JSONArray array) throws JSONException {
        ArrayList<JSONObject> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getJSONObject(i));
        }
        return list;
    }

    // The string at key, or null when the key is absent or JSON null.
    public static String optStringOrNull(String key, JSONObject json) {
        return json.isNull(key) ? null : json.optString(key);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave without being declared. The
        // RuntimeException return type lets callers write throw rethrow(t), so the compiler treats
        // the call as ending the method.
        throw (T) thrown;
    }
}
