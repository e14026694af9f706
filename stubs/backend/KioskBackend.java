/*
 * Stand-in for the kiosk's backend (GUIDE section 4), for the tests and the start harness: one
 * HTTPS server on this machine (JDK HttpsServer, a self-signed certificate made at start, all
 * state in memory) serving the kiosk device API (/api/device/*), the owner API (/api/owner/*,
 * /api/shop/*, /api/account), the e-mail code sign-in (/otp, /verify, /token, /logout; a code is
 * "mailed" by printing it) and the job PDFs. The app reaches it by its own host names through the
 * hosts file stubs/hosts (-Djdk.net.hosts.file) and trusts it through the trust store start()
 * writes and names in javax.net.ssl.trustStore.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class KioskBackend {
    /** Every server host name the app's code names; the certificate covers them and stubs/hosts maps them here. */
    public static final String[] HOSTS = {"app.kioskhub.example", "app.acmekiosk.example", "app.kiosk.example", "app.acme.example"};
    /** Starting accounts: the owner signs in with a mailed code, the review account with its password. */
    public static final String OWNER_EMAIL = "owner@demo.example";
    public static final String REVIEW_EMAIL = "review@demo.example";
    public static final String REVIEW_PASSWORD = "review-demo-2026";
    public static final String TRUST_STORE_PASSWORD = "changeit";

    public static final class User {
        public final String id, email;
        public String password;
        User(String id, String email) { this.id = id; this.email = email; }
    }

    public static final class Shop {
        public final String id;
        public String name, city, address, phone, whatsapp, notifyEmail;
        public boolean dailyReport = true, alerts = true;
        /** e-mail -> role */
        public final Map<String, String> members = new LinkedHashMap<>();
        Shop(String id, String name, String city) { this.id = id; this.name = name; this.city = city; }
    }

    public static final class Kiosk {
        public final String id, shopId, code;
        public String name, quality = "normal";
        public int bwPaise = 200, colourPaise = 1000, maxCopies = 10;
        public boolean colourEnabled = true, duplexBw = true, duplexColour = true, accepting = true;
        // set by pairing and the heartbeat
        public String token, deviceId, printerName, printerState, appVersion;
        public boolean printerReady;
        public Instant pairedAt;
        public long lastSeen;
        Kiosk(String id, String shopId, String name, String code) { this.id = id; this.shopId = shopId; this.name = name; this.code = code; }
    }

    public static final class Order {
        public final String id, shortId, shopId, fileName, releaseCode, fileKey;
        public final int seq, pages, copies, amountPaise;
        public final boolean colour, duplex, upi;
        final byte[] pdf;
        public final Instant createdAt = Instant.now();
        /** awaiting_payment, queued, printing, paused, printed, failed or expired */
        public String status, kioskId, error, reason;
        public Instant paidAt, printedAt;
        public boolean qrAcked, dryRun;
        public int sidesPrinted, refundPaise;

        Order(int seq, String id, String shortId, String shopId, String kioskId, String fileName, byte[] pdf, int pages, int copies,
              boolean colour, boolean duplex, int ratePaise, boolean paid, String releaseCode, String fileKey) {
            this.seq = seq; this.id = id; this.shortId = shortId; this.shopId = shopId; this.kioskId = kioskId; this.fileName = fileName;
            this.pdf = pdf; this.pages = pages; this.copies = copies; this.colour = colour; this.duplex = duplex;
            this.amountPaise = pages * copies * ratePaise; this.releaseCode = releaseCode; this.fileKey = fileKey;
            this.upi = !paid;
            this.status = paid ? "queued" : "awaiting_payment";
            this.paidAt = paid ? createdAt : null;
        }

        public int sides() { return pages * copies; }

        public int sheets() { return (duplex ? (pages + 1) / 2 : pages) * copies; }
    }

    static final class Session {
        final String email, access, refresh;
        final long expiresAt;
        Session(String email, String access, String refresh, long expiresAt) { this.email = email; this.access = access; this.refresh = refresh; this.expiresAt = expiresAt; }
    }

    /** A refusal, sent as {error, code} with its HTTP status, the form both clients read. */
    static final class Fail extends RuntimeException {
        final int status;
        final String code;
        Fail(int status, String message, String code) { super(message); this.status = status; this.code = code; }
    }

    private static KioskBackend running;

    public final String shopId, kioskId;
    public Path trustStore;
    private HttpsServer server;
    private final SecureRandom random = new SecureRandom();
    /** The shops' day runs in India Standard Time, as the app counts it. */
    private final ZoneId zone = ZoneId.of("Asia/Kolkata");
    private int nextId = 1;
    private String host = HOSTS[0], lastCode;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Shop> shops = new LinkedHashMap<>();
    private final Map<String, Kiosk> kiosks = new LinkedHashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private final Map<String, String> deviceTokens = new HashMap<>(), pairCodes = new HashMap<>();
    private final Map<String, Long> pairCodeExpiry = new HashMap<>();
    private final Map<String, String[]> otps = new HashMap<>();
    private final Map<String, Session> byAccess = new HashMap<>(), byRefresh = new HashMap<>();

    /** Starts the stand-in on port 443 (the port the app's https URLs imply). */
    public static KioskBackend start() throws Exception {
        return start(443);
    }

    /** Starts it once per class loader; a second call returns the running one. */
    public static synchronized KioskBackend start(int port) throws Exception {
        if (running == null) {
            KioskBackend backend = new KioskBackend();
            backend.listen(port);
            running = backend;
        }
        return running;
    }

    private KioskBackend() {
        users.put(OWNER_EMAIL, new User(newId("user"), OWNER_EMAIL));
        users.put(REVIEW_EMAIL, new User(newId("user"), REVIEW_EMAIL));
        users.get(REVIEW_EMAIL).password = REVIEW_PASSWORD;
        shopId = addShop(OWNER_EMAIL, "Demo Print Shop", "Pune");
        shops.get(shopId).members.put(REVIEW_EMAIL, "owner");
        kioskId = newKiosk(shops.get(shopId), "Front counter").id;
    }

    private void listen(int port) throws Exception {
        Path dir = Files.createTempDirectory("kiosk-backend");
        Path keys = dir.resolve("server.p12");
        StringBuilder names = new StringBuilder("SAN=dns:localhost,ip:127.0.0.1");
        for (String name : HOSTS) {
            names.append(",dns:").append(name);
        }
        Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "server", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=Kiosk backend stand-in", "-ext", names.toString(), "-keystore", keys.toString(),
                "-storetype", "PKCS12", "-storepass", TRUST_STORE_PASSWORD, "-keypass", TRUST_STORE_PASSWORD)
                .redirectErrorStream(true).start();
        String keytoolOutput = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed: " + keytoolOutput);
        }
        char[] password = TRUST_STORE_PASSWORD.toCharArray();
        KeyStore keyStore = KeyStore.getInstance(keys.toFile(), password);
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);
        // The JDK's own CAs plus this certificate, so other TLS in the same JVM keeps working.
        KeyStore trust = KeyStore.getInstance(Paths.get(System.getProperty("java.home"), "lib", "security", "cacerts").toFile(), password);
        trust.setCertificateEntry("kiosk-backend", keyStore.getCertificate("server"));
        trustStore = dir.resolve("truststore");
        try (OutputStream out = Files.newOutputStream(trustStore)) {
            trust.store(out, password);
        }
        System.setProperty("javax.net.ssl.trustStore", trustStore.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", TRUST_STORE_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", trust.getType());

        // Another test JVM on this machine may hold the port for a while: wait for it (3 minutes).
        for (int tries = 0; server == null; tries++) {
            try {
                server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            } catch (java.net.BindException busy) {
                if (tries == 180) throw busy;
                Thread.sleep(1000);
            }
        }
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "kiosk-backend");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        log("listening on 127.0.0.1:" + port + "; trust store " + trustStore + "; owner " + OWNER_EMAIL + " (mailed code), review "
                + REVIEW_EMAIL + " / " + REVIEW_PASSWORD + "; pairing code for kiosk \"Front counter\": " + pairCode(kioskId));
    }

    public synchronized void stop() {
        server.stop(0);
        running = null;
    }

    // ---- Java API for the tests and the harness ----

    /** A new one-time 6-digit pairing code for the kiosk, valid for an hour. */
    public synchronized String pairCode(String kioskId) {
        String code;
        do {
            code = digits(6);
        } while (pairCodes.containsKey(code));
        pairCodes.put(code, kioskId);
        pairCodeExpiry.put(code, System.currentTimeMillis() + 3_600_000L);
        return code;
    }

    /** A shop owned by the account (made if new); returns the shop id. */
    public synchronized String addShop(String ownerEmail, String name, String city) {
        users.computeIfAbsent(ownerEmail, email -> new User(newId("user"), email));
        Shop shop = new Shop(newId("shop"), name, city);
        shop.members.put(ownerEmail, "owner");
        shops.put(shop.id, shop);
        return shop.id;
    }

    /** A kiosk of the shop at the stand-in's default prices; returns its id. */
    public synchronized String addKiosk(String shopId, String name) {
        return newKiosk(shops.get(shopId), name).id;
    }

    /**
     * A customer order in the shop's queue. With a kiosk id it is for that kiosk (a paid one is at
     * once in its jobs; an unpaid one shows as its UPI QR); without one, any kiosk of the shop
     * releases it by its code. Priced at the kiosk's (or the shop's first kiosk's) rate per side.
     */
    public synchronized Order addOrder(String shopId, String kioskId, Path pdf, int pages, int copies, boolean colour, boolean duplex, boolean paid)
            throws IOException {
        Kiosk rates = kioskId != null ? kiosks.get(kioskId) : kiosks.values().stream().filter(k -> k.shopId.equals(shopId)).findFirst().orElse(null);
        String code;
        do {
            code = digits(6);
        } while (findByCode(shopId, code) != null);
        Order order = new Order(nextId++, "ord_" + random.nextInt(1_000_000_000), shortId(), shopId, kioskId, pdf.getFileName().toString(),
                Files.readAllBytes(pdf), pages, copies, colour, duplex, rates == null ? 0 : colour ? rates.colourPaise : rates.bwPaise, paid, code, token());
        orders.add(order);
        return order;
    }

    /** The customer's UPI payment arrived. */
    public synchronized void markPaid(String orderId) {
        Order order = order(orderId);
        order.paidAt = Instant.now();
        order.status = "queued";
    }

    /** The shop disconnects the kiosk's tablet: its token stops working (401 kiosk_disconnected). */
    public synchronized void disconnect(String kioskId) {
        Kiosk kiosk = kiosks.get(kioskId);
        kiosk.token = null;
        kiosk.deviceId = null;
        kiosk.pairedAt = null;
    }

    public synchronized String lastMailedCode() {
        return lastCode;
    }

    public synchronized Order order(String id) {
        return orders.stream().filter(o -> o.id.equals(id)).findFirst().orElse(null);
    }

    public synchronized Kiosk kiosk(String id) {
        return kiosks.get(id);
    }

    public synchronized Shop shop(String id) {
        return shops.get(id);
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object reply;
        try {
            synchronized (this) {
                reply = route(exchange);
            }
        } catch (Fail fail) {
            status = fail.status;
            reply = error(fail.getMessage(), fail.code);
        } catch (JSONException e) {
            status = 400;
            reply = error("Bad request: " + e.getMessage(), "bad_request");
        } catch (Exception e) {
            status = 500;
            reply = error("Server error", "error");
            e.printStackTrace();
        }
        byte[] out = reply == null ? null : reply instanceof byte[] ? (byte[]) reply : reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply instanceof byte[] ? "application/pdf" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(out == null ? 204 : status, out == null ? -1 : out.length);
        if (out != null) {
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(out);
            }
        }
        exchange.close();
    }

    private static JSONObject error(String message, String code) {
        try {
            return new JSONObject().put("error", message).put("code", code);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object route(HttpExchange exchange) throws Exception {
        String method = exchange.getRequestMethod(), path = exchange.getRequestURI().getPath();
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JSONObject body = text.isBlank() ? new JSONObject() : new JSONObject(text);
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String bearer = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
        String requestHost = exchange.getRequestHeaders().getFirst("Host");
        if (requestHost != null) {
            host = requestHost;
        }
        String[] seg = path.substring(1).split("/");

        switch (method + " " + path) {
            case "POST /otp": return otp(body);
            case "POST /verify": return verify(body);
            case "POST /token": return token(query.get("grant_type"), body);
            case "POST /logout": logout(bearer); return null;
            case "POST /api/device/pair": return pair(body);
            default: break;
        }
        if (method.equals("GET") && seg.length == 2 && seg[0].equals("files")) {
            for (Order order : orders) {
                if (order.fileKey.equals(seg[1])) {
                    return order.pdf;
                }
            }
        } else if (path.startsWith("/api/device/")) {
            return device(method, seg, body, deviceKiosk(bearer, exchange.getRequestHeaders().getFirst("X-Device-Id")));
        } else if (path.startsWith("/api/owner/") || path.startsWith("/api/shop/") || path.equals("/api/account")) {
            return owner(method, seg, query, body, ownerUser(bearer));
        }
        throw new Fail(404, "Not found", "not_found");
    }

    // ---- kiosk device API ----

    private Kiosk deviceKiosk(String token, String deviceId) {
        String id = token == null ? null : deviceTokens.get(token);
        if (id == null) {
            throw new Fail(401, "This tablet is not paired.", "unauthorized");
        }
        Kiosk kiosk = kiosks.get(id);
        if (kiosk == null || kiosk.token == null) {
            throw new Fail(401, "The shop disconnected this tablet.", "kiosk_disconnected");
        }
        if (!token.equals(kiosk.token) || (deviceId != null && kiosk.deviceId != null && !deviceId.equals(kiosk.deviceId))) {
            throw new Fail(401, "This kiosk is now set up on another tablet.", "other_device");
        }
        return kiosk;
    }

    private JSONObject pair(JSONObject body) throws JSONException {
        String code = body.optString("pairingCode");
        String id = pairCodes.remove(code);
        Long expiry = pairCodeExpiry.remove(code);
        Kiosk kiosk = id == null ? null : kiosks.get(id);
        if (kiosk == null || expiry < System.currentTimeMillis()) {
            throw new Fail(404, "That pairing code isn't valid. Ask the shop for a new one.", "invalid_code");
        }
        kiosk.token = token();
        deviceTokens.put(kiosk.token, kiosk.id);
        kiosk.deviceId = body.has("deviceId") ? body.getString("deviceId") : null;
        kiosk.pairedAt = Instant.now();
        kiosk.appVersion = body.optString("appVersion");
        return new JSONObject().put("token", kiosk.token).put("kiosk", kioskInfo(kiosk));
    }

    private JSONObject kioskInfo(Kiosk kiosk) throws JSONException {
        return new JSONObject().put("name", kiosk.name).put("code", kiosk.code).put("url", "https://" + HOSTS[0] + "/k/" + kiosk.code)
                .put("shopName", shops.get(kiosk.shopId).name);
    }

    private Object device(String method, String[] seg, JSONObject body, Kiosk kiosk) throws JSONException {
        String what = seg.length > 2 ? seg[2] : "";
        if (method.equals("POST") && seg.length == 3 && what.equals("heartbeat")) {
            return heartbeat(kiosk, body);
        }
        if (what.equals("jobs")) {
            if (method.equals("GET") && seg.length == 3) {
                JSONArray jobs = new JSONArray();
                for (Order order : kioskOrders(kiosk, "queued")) {
                    jobs.put(new JSONObject().put("id", order.id).put("short_id", order.shortId).put("pages", order.pages)
                            .put("copies", order.copies).put("colour", order.colour).put("duplex", order.duplex)
                            .put("sheets", order.sheets()).put("quality", kiosk.quality).put("picture", false));
                }
                return new JSONObject().put("jobs", jobs);
            }
            Order order = seg.length > 3 ? order(seg[3]) : null;
            if (order == null || !kiosk.id.equals(order.kioskId)) {
                throw new Fail(404, "No such job for this kiosk.", "not_found");
            }
            if (method.equals("GET") && seg.length == 5 && seg[4].equals("file")) {
                return new JSONObject().put("url", "https://" + host + "/files/" + order.fileKey);
            }
            if (method.equals("POST") && seg.length == 4) {
                report(order, body);
                return new JSONObject().put("ok", true);
            }
        }
        if (what.equals("qr") && seg.length == 3) {
            if (method.equals("GET")) {
                return new JSONObject().put("qr", qr(kiosk));
            }
            if (method.equals("POST")) {
                Order order = order(body.optString("orderId"));
                if (order == null || !order.shopId.equals(kiosk.shopId)) {
                    throw new Fail(404, "No such order.", "not_found");
                }
                order.qrAcked = true;
                return new JSONObject().put("ok", true);
            }
        }
        if (what.equals("release") && seg.length == 3 && method.equals("POST")) {
            return release(kiosk, body.optString("code"));
        }
        throw new Fail(404, "Not found", "not_found");
    }

    private JSONObject heartbeat(Kiosk kiosk, JSONObject body) throws JSONException {
        kiosk.lastSeen = System.currentTimeMillis();
        kiosk.printerName = body.isNull("printerName") ? null : body.optString("printerName");
        kiosk.printerState = body.isNull("printerState") ? null : body.optString("printerState");
        kiosk.printerReady = body.optBoolean("printerReady");
        kiosk.appVersion = body.optString("appVersion", kiosk.appVersion);
        List<Order> queued = kioskOrders(kiosk, "queued");
        int queuedPages = 0;
        for (Order order : queued) {
            queuedPages += order.sides();
        }
        JSONObject info = kioskInfo(kiosk).put("isAccepting", kiosk.accepting).put("testModeAllowed", true).put("qrWatch", true)
                .put("releaseWatch", true).put("screenMode", "keypad").put("updateRequired", false)
                .put("rates", new JSONObject().put("bwPaise", kiosk.bwPaise).put("colourPaise", kiosk.colourEnabled ? kiosk.colourPaise : 0));
        JSONObject reply = new JSONObject().put("kiosk", info).put("queuedJobs", queued.size()).put("queuedPages", queuedPages)
                .put("jobsWaiting", !queued.isEmpty()).put("paymentsEnabled", true).put("announcement", JSONObject.NULL).put("updateAvailable", false);
        List<Order> active = kioskOrders(kiosk, "printing");
        active.addAll(kioskOrders(kiosk, "paused"));
        if (!active.isEmpty()) {
            Order order = active.get(0);
            reply.put("active", new JSONObject().put("id", order.id).put("status", order.status).put("pages", order.pages)
                    .put("copies", order.copies).put("error_message", order.error == null ? JSONObject.NULL : order.error));
        }
        return reply;
    }

    private List<Order> kioskOrders(Kiosk kiosk, String status) {
        List<Order> list = new ArrayList<>();
        for (Order order : orders) {
            if (kiosk.id.equals(order.kioskId) && order.status.equals(status)) {
                list.add(order);
            }
        }
        return list;
    }

    /** printing (the confirmation, then again after the download), paused, resumed, printed, failed. */
    private void report(Order order, JSONObject body) throws JSONException {
        String status = body.optString("status");
        boolean done = order.status.equals("printed") || order.status.equals("failed");
        switch (status) {
            case "printing":
            case "paused":
            case "resumed":
                if (done || order.paidAt == null) {
                    throw new Fail(409, "This order can't be printed now.", "not_queued");
                }
                order.status = status.equals("paused") ? "paused" : "printing";
                order.reason = body.optString("reason", null);
                order.sidesPrinted = body.optInt("sidesPrinted", order.sidesPrinted);
                break;
            case "printed":
            case "failed":
                // A result sent again (from the app's unsent results) changes nothing.
                if (done) {
                    break;
                }
                order.status = status;
                order.printedAt = Instant.now();
                JSONObject info = body.optJSONObject("info");
                order.dryRun = info != null && info.optBoolean("dryRun");
                if (status.equals("failed")) {
                    order.error = body.optString("error", "Printing failed");
                    order.sidesPrinted = body.optInt("sidesPrinted", 0);
                    // The customer gets back what wasn't printed.
                    order.refundPaise = order.amountPaise * Math.max(0, order.sides() - order.sidesPrinted) / Math.max(1, order.sides());
                }
                break;
            default:
                throw new Fail(400, "Unknown status.", "bad_status");
        }
    }

    /** The oldest UPI order for this kiosk still awaiting payment, or paid and not yet acknowledged. */
    private Object qr(Kiosk kiosk) throws JSONException {
        long now = System.currentTimeMillis() / 1000;
        for (Order order : orders) {
            if (!order.upi || order.qrAcked || !order.shopId.equals(kiosk.shopId) || (order.kioskId != null && !order.kioskId.equals(kiosk.id))
                    || !(order.status.equals("awaiting_payment") || order.status.equals("queued"))) {
                continue;
            }
            boolean paid = order.paidAt != null;
            long left = order.createdAt.getEpochSecond() + 600 - now;
            if (!paid && left <= 0) {
                order.status = "expired";
                continue;
            }
            String upi = "upi://pay?pa=demoshop@upi&pn=" + URLEncoder.encode(shops.get(order.shopId).name, StandardCharsets.UTF_8)
                    + "&am=" + rupees(order.amountPaise).substring(1) + "&cu=INR&tr=" + order.id;
            return new JSONObject().put("orderId", order.id).put("shortId", order.shortId).put("amountPaise", order.amountPaise)
                    .put("state", paid ? "paid" : "pending").put("upi", paid ? JSONObject.NULL : upi)
                    .put("code", paid ? order.releaseCode : JSONObject.NULL).put("secondsLeft", paid ? 0 : left);
        }
        return JSONObject.NULL;
    }

    private JSONObject release(Kiosk kiosk, String code) throws JSONException {
        Order order = findByCode(kiosk.shopId, code);
        if (order == null) {
            throw new Fail(404, "That code wasn't found. Check it and try again.", "invalid_code");
        }
        if (order.status.equals("printed") || order.status.equals("failed")) {
            throw new Fail(410, "This code has already been used.", "code_used");
        }
        if (order.paidAt == null) {
            throw new Fail(402, "This order isn't paid yet.", "not_paid");
        }
        if (order.kioskId != null && !order.kioskId.equals(kiosk.id) && !order.status.equals("queued")) {
            throw new Fail(409, "This order is printing on another kiosk.", "busy");
        }
        order.kioskId = kiosk.id;
        return new JSONObject().put("orderId", order.id).put("pages", order.pages).put("copies", order.copies)
                .put("sheets", order.sheets()).put("colour", order.colour).put("duplex", order.duplex);
    }

    private Order findByCode(String shopId, String code) {
        for (Order order : orders) {
            if (order.shopId.equals(shopId) && order.releaseCode.equals(code) && !order.status.equals("expired")) {
                return order;
            }
        }
        return null;
    }

    // ---- sign-in ----

    private JSONObject otp(JSONObject body) {
        // GoTrue's /otp also accepts a phone number. This stub reads only the email field, so a
        // request without a valid address is refused with 400 validation_failed.
        String email = body.optString("email").trim().toLowerCase(Locale.ROOT);
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Fail(400, "Enter a valid email address.", "validation_failed");
        }
        if (!users.containsKey(email)) {
            if (!body.optBoolean("create_user")) {
                throw new Fail(422, "Signups not allowed for otp", "otp_disabled");
            }
            users.put(email, new User(newId("user"), email));
        }
        lastCode = digits(6);
        otps.put(email, new String[]{lastCode, String.valueOf(System.currentTimeMillis() + 600_000L)});
        log("mail to " + email + ": your sign-in code is " + lastCode);
        return new JSONObject();
    }

    /**
     * GoTrue's /verify also reads a type field and answers according to it. This stub never reads
     * type: it only checks the token against the latest code mailed to that address, which lasts
     * ten minutes and is removed once it matches.
     */
    private JSONObject verify(JSONObject body) throws JSONException {
        String email = body.optString("email").trim().toLowerCase(Locale.ROOT);
        String[] otp = otps.get(email);
        if (otp == null || !otp[0].equals(body.optString("token").trim()) || Long.parseLong(otp[1]) < System.currentTimeMillis()) {
            throw new Fail(403, "Token has expired or is invalid", "otp_expired");
        }
        otps.remove(email);
        return session(users.get(email));
    }

    private JSONObject token(String grant, JSONObject body) throws JSONException {
        if ("password".equals(grant)) {
            User user = users.get(body.optString("email").trim().toLowerCase(Locale.ROOT));
            if (user == null || user.password == null || !user.password.equals(body.optString("password"))) {
                throw new Fail(400, "Invalid login credentials", "invalid_credentials");
            }
            return session(user);
        }
        if ("refresh_token".equals(grant)) {
            Session old = byRefresh.remove(body.optString("refresh_token"));
            if (old == null || !users.containsKey(old.email)) {
                throw new Fail(400, "Invalid Refresh Token", "refresh_token_not_found");
            }
            // The old access token stays good until it expires, as with GoTrue.
            return session(users.get(old.email));
        }
        throw new Fail(400, "Unsupported grant type", "unsupported_grant_type");
    }

    private void logout(String accessToken) {
        Session session = accessToken == null ? null : byAccess.remove(accessToken);
        if (session == null) {
            throw new Fail(401, "Session not found", "unauthorized");
        }
        byRefresh.remove(session.refresh);
    }

    /** A GoTrue-style session reply; the access token lasts an hour. */
    private JSONObject session(User user) throws JSONException {
        // Both tokens are random 48-character hex strings. GoTrue instead issues a signed JWT as
        // the access token, so here a client can't read the user id or expiry from the token
        // itself. The expiry exists only as expires_at in this reply and in the server's Session.
        Session session = new Session(user.email, token(), token(), System.currentTimeMillis() / 1000 + 3600);
        byAccess.put(session.access, session);
        byRefresh.put(session.refresh, session);
        return new JSONObject().put("access_token", session.access).put("token_type", "bearer").put("expires_in", 3600)
                .put("expires_at", session.expiresAt).put("refresh_token", session.refresh)
                .put("user", new JSONObject().put("id", user.id).put("email", user.email));
    }

    private User ownerUser(String accessToken) {
        Session session = accessToken == null ? null : byAccess.get(accessToken);
        if (session == null || session.expiresAt <= System.currentTimeMillis() / 1000 || !users.containsKey(session.email)) {
            throw new Fail(401, "Please sign in again.", "unauthorized");
        }
        return users.get(session.email);
    }

    // ---- owner API ----

    private Object owner(String method, String[] seg, Map<String, String> query, JSONObject body, User user) throws JSONException {
        String path = String.join("/", seg);
        switch (method + " " + path) {
            case "GET api/owner/me": return me(user);
            case "GET api/owner/summary": return summary(shopOf(user, query.get("shopId")), Integer.parseInt(query.getOrDefault("days", "7")));
            case "GET api/owner/orders":
                return ordersPage(shopOf(user, query.get("shopId")), query.getOrDefault("filter", "all"),
                        Math.min(30, Integer.parseInt(query.getOrDefault("limit", "30"))), query.get("before"));
            case "GET api/owner/report":
                return new JSONObject().put("shareText", report(shopOf(user, query.get("shopId")), LocalDate.parse(query.get("day"))));
            case "POST api/shop/kiosks":
                return new JSONObject().put("kioskId", newKiosk(shopOf(user, body.optString("shopId")), body.getString("name")).id);
            case "DELETE api/account": deleteAccount(user); return new JSONObject();
            default: break;
        }
        if (seg.length >= 4 && seg[1].equals("shop") && seg[2].equals("kiosks")) {
            Kiosk kiosk = kiosks.get(seg[3]);
            if (kiosk == null) {
                throw new Fail(404, "Kiosk not found", "not_found");
            }
            shopOf(user, kiosk.shopId);
            if (method.equals("PATCH") && seg.length == 4) {
                patchKiosk(kiosk, body);
                return new JSONObject().put("ok", true);
            }
            if (method.equals("POST") && seg.length == 5 && seg[4].equals("pair-code")) {
                return new JSONObject().put("code", pairCode(kiosk.id));
            }
        }
        if (method.equals("PATCH") && seg.length == 4 && seg[1].equals("owner") && seg[2].equals("shops")) {
            patchShop(shopOf(user, seg[3]), body);
            return new JSONObject().put("ok", true);
        }
        throw new Fail(404, "Not found", "not_found");
    }

    private Shop shopOf(User user, String id) {
        Shop shop = id == null ? null : shops.get(id);
        if (shop == null || !shop.members.containsKey(user.email)) {
            throw new Fail(404, "Shop not found", "not_found");
        }
        return shop;
    }

    private Kiosk newKiosk(Shop shop, String name) {
        String code;
        do {
            code = shortId() + digits(1);
        } while (kioskByCode(code));
        Kiosk kiosk = new Kiosk(newId("kiosk"), shop.id, name, code);
        kiosks.put(kiosk.id, kiosk);
        return kiosk;
    }

    private boolean kioskByCode(String code) {
        return kiosks.values().stream().anyMatch(k -> k.code.equals(code));
    }

    private JSONObject me(User user) throws JSONException {
        JSONArray shopList = new JSONArray(), kioskList = new JSONArray();
        for (Shop shop : shops.values()) {
            String role = shop.members.get(user.email);
            if (role == null) {
                continue;
            }
            shopList.put(new JSONObject().put("id", shop.id).put("name", shop.name).put("city", shop.city).put("address", nullable(shop.address))
                    .put("phone", nullable(shop.phone)).put("whatsapp_number", nullable(shop.whatsapp)).put("notify_email", nullable(shop.notifyEmail))
                    .put("daily_report", shop.dailyReport).put("alerts", shop.alerts).put("is_active", true).put("role", role));
            for (Kiosk k : kiosks.values()) {
                if (k.shopId.equals(shop.id)) {
                    kioskList.put(new JSONObject().put("id", k.id).put("shop_id", k.shopId).put("name", k.name).put("code", k.code)
                            .put("url", "https://" + HOSTS[0] + "/k/" + k.code).put("rate_bw_paise", k.bwPaise).put("rate_colour_paise", k.colourPaise)
                            .put("colour_enabled", k.colourEnabled).put("duplex_enabled", k.duplexBw || k.duplexColour)
                            .put("own_duplex_bw_enabled", k.duplexBw).put("own_duplex_colour_enabled", k.duplexColour)
                            .put("max_copies", k.maxCopies).put("is_accepting", k.accepting)
                            .put("paired_at", k.pairedAt == null ? JSONObject.NULL : k.pairedAt.toString())
                            .put("online", k.token != null && System.currentTimeMillis() - k.lastSeen < 60_000L)
                            .put("printer_name", nullable(k.printerName)).put("printer_ready", k.printerReady)
                            .put("printer_state", nullable(k.printerState)).put("app_version", nullable(k.appVersion)).put("print_quality", k.quality));
                }
            }
        }
        return new JSONObject().put("user", new JSONObject().put("id", user.id).put("email", user.email)).put("shops", shopList).put("kiosks", kioskList);
    }

    private static Object nullable(String value) {
        return value == null ? JSONObject.NULL : value;
    }

    /** Paid orders of the shop (of one kiosk when kioskId is set) paid between the two days, both included. */
    private List<Order> paid(Shop shop, LocalDate from, LocalDate to, String kioskId) {
        List<Order> list = new ArrayList<>();
        for (Order order : orders) {
            LocalDate day = order.paidAt == null ? null : order.paidAt.atZone(zone).toLocalDate();
            if (order.shopId.equals(shop.id) && day != null && !day.isBefore(from) && !day.isAfter(to) && (kioskId == null || kioskId.equals(order.kioskId))) {
                list.add(order);
            }
        }
        return list;
    }

    /** Stats: revenue is what was paid less what was refunded. */
    private static JSONObject stats(List<Order> list) throws JSONException {
        int sides = 0, sheets = 0, revenue = 0, colour = 0, refunds = 0, refundPaise = 0;
        for (Order order : list) {
            sides += order.sides();
            sheets += order.sheets();
            revenue += order.amountPaise - order.refundPaise;
            colour += order.colour ? 1 : 0;
            refunds += order.refundPaise > 0 ? 1 : 0;
            refundPaise += order.refundPaise;
        }
        return new JSONObject().put("orders", list.size()).put("sides", sides).put("sheets", sheets).put("revenuePaise", revenue)
                .put("colourOrders", colour).put("refunds", refunds).put("refundPaise", refundPaise);
    }

    private JSONObject summary(Shop shop, int days) throws JSONException {
        LocalDate today = LocalDate.now(zone), from = today.minusDays(days - 1);
        JSONArray series = new JSONArray(), byKiosk = new JSONArray(), recent = new JSONArray();
        for (LocalDate day = from; !day.isAfter(today); day = day.plusDays(1)) {
            series.put(stats(paid(shop, day, day, null)).put("day", day.toString()));
        }
        for (Kiosk kiosk : kiosks.values()) {
            if (kiosk.shopId.equals(shop.id)) {
                byKiosk.put(stats(paid(shop, from, today, kiosk.id)).put("kioskId", kiosk.id).put("name", kiosk.name));
            }
        }
        int waiting = 0;
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order order = orders.get(i);
            if (order.shopId.equals(shop.id)) {
                if (recent.length() < 10) {
                    recent.put(row(order));
                }
                waiting += order.status.equals("queued") ? 1 : 0;
            }
        }
        return new JSONObject().put("today", stats(paid(shop, today, today, null)))
                .put("previous", stats(paid(shop, from.minusDays(days), from.minusDays(1), null)))
                .put("period", stats(paid(shop, from, today, null)).put("days", days))
                .put("series", series).put("byKiosk", byKiosk).put("waiting", waiting).put("recent", recent);
    }

    private JSONObject row(Order order) throws JSONException {
        Kiosk kiosk = order.kioskId == null ? null : kiosks.get(order.kioskId);
        return new JSONObject().put("id", order.id).put("short_id", order.shortId).put("status", order.status).put("file_name", order.fileName)
                .put("pages", order.pages).put("copies", order.copies).put("colour", order.colour).put("duplex", order.duplex)
                .put("sheets", order.sheets()).put("amount_paise", order.amountPaise)
                .put("paid_at", order.paidAt == null ? JSONObject.NULL : order.paidAt.toString())
                .put("kiosk_name", kiosk == null ? "" : kiosk.name).put("error_message", nullable(order.error))
                .put("refund", order.refundPaise == 0 ? JSONObject.NULL : new JSONObject().put("status", "pending").put("amount_paise", order.refundPaise));
    }

    /** Newest first; "all", "refunded", or a status. The cursor is the last row's sequence number. */
    private JSONObject ordersPage(Shop shop, String filter, int limit, String before) throws JSONException {
        JSONArray page = new JSONArray();
        String next = null;
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order order = orders.get(i);
            if (!order.shopId.equals(shop.id) || (before != null && order.seq >= Integer.parseInt(before))
                    || !(filter.equals("all") || filter.equals(order.status) || (filter.equals("refunded") && order.refundPaise > 0))) {
                continue;
            }
            if (page.length() == limit) {
                next = String.valueOf(page.getJSONObject(limit - 1).getInt("seq"));
                break;
            }
            page.put(row(order).put("seq", order.seq));
        }
        return new JSONObject().put("orders", page).put("next", next == null ? JSONObject.NULL : next);
    }

    private String report(Shop shop, LocalDate day) throws JSONException {
        JSONObject total = stats(paid(shop, day, day, null));
        StringBuilder text = new StringBuilder(shop.name + (shop.city == null || shop.city.isEmpty() ? "" : ", " + shop.city) + ": " + day + "\n");
        text.append("Orders: ").append(total.getInt("orders")).append(" (").append(total.getInt("colourOrders")).append(" colour)\n");
        text.append("Sides: ").append(total.getInt("sides")).append(", sheets: ").append(total.getInt("sheets")).append('\n');
        text.append("Sales: ").append(rupees(total.getInt("revenuePaise"))).append('\n');
        if (total.getInt("refunds") > 0) {
            text.append("Refunds: ").append(total.getInt("refunds")).append(" (").append(rupees(total.getInt("refundPaise"))).append(")\n");
        }
        for (Kiosk kiosk : kiosks.values()) {
            if (kiosk.shopId.equals(shop.id)) {
                JSONObject k = stats(paid(shop, day, day, kiosk.id));
                text.append(kiosk.name).append(": ").append(k.getInt("orders")).append(" orders, ").append(rupees(k.getInt("revenuePaise"))).append('\n');
            }
        }
        return text.toString().trim();
    }

    private static String rupees(int paise) {
        return String.format(Locale.ROOT, "₹%d.%02d", paise / 100, paise % 100);
    }

    /** Rates come in rupees (the screen's "₹ per side"), kept in paise. */
    private void patchKiosk(Kiosk kiosk, JSONObject body) throws JSONException {
        kiosk.name = body.optString("name", kiosk.name);
        if (body.has("rateBw")) {
            kiosk.bwPaise = (int) Math.round(body.getDouble("rateBw") * 100);
        }
        if (body.has("rateColour")) {
            kiosk.colourPaise = (int) Math.round(body.getDouble("rateColour") * 100);
        }
        kiosk.colourEnabled = body.optBoolean("colourEnabled", kiosk.colourEnabled);
        kiosk.duplexBw = body.optBoolean("duplexBwEnabled", kiosk.duplexBw);
        kiosk.duplexColour = body.optBoolean("duplexColourEnabled", kiosk.duplexColour);
        kiosk.maxCopies = body.optInt("maxCopies", kiosk.maxCopies);
        kiosk.quality = body.optString("printQuality", kiosk.quality);
        kiosk.accepting = body.optBoolean("isAccepting", kiosk.accepting);
    }

    private void patchShop(Shop shop, JSONObject body) throws JSONException {
        shop.name = text(body, "name", shop.name);
        shop.city = text(body, "city", shop.city);
        shop.address = text(body, "address", shop.address);
        shop.phone = text(body, "phone", shop.phone);
        shop.whatsapp = text(body, "whatsappNumber", shop.whatsapp);
        shop.notifyEmail = text(body, "notifyEmail", shop.notifyEmail);
        shop.dailyReport = body.optBoolean("dailyReport", shop.dailyReport);
        shop.alerts = body.optBoolean("alerts", shop.alerts);
    }

    private static String text(JSONObject body, String key, String old) throws JSONException {
        return !body.has(key) ? old : body.isNull(key) ? null : body.getString(key);
    }

    /** Drops the account, its sessions, and each shop left with no owner (its kiosks disconnect). */
    private void deleteAccount(User user) {
        users.remove(user.email);
        byAccess.values().removeIf(s -> s.email.equals(user.email));
        byRefresh.values().removeIf(s -> s.email.equals(user.email));
        shops.values().removeIf(shop -> shop.members.remove(user.email) != null && !shop.members.containsValue("owner"));
        kiosks.values().removeIf(kiosk -> !shops.containsKey(kiosk.shopId));
    }

    // ---- helpers ----

    private String newId(String kind) {
        return kind + "_" + nextId++;
    }

    private String digits(int count) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < count; i++) {
            code.append(random.nextInt(10));
        }
        return code.toString();
    }

    private String shortId() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ";
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            id.append(letters.charAt(random.nextInt(letters.length())));
        }
        return id.toString();
    }

    private String token() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static void log(String line) {
        System.out.println("[KioskBackend] " + line);
    }
}
