/*
 * Client of the e-mail sign-in service (GoTrue form: /otp, /verify, /token, /logout) at the app's
 * server. It posts the sign-in steps, turns a token reply into the stored Session {a, r, e, m},
 * refreshes that session with its refresh token and signs it out.
 */
package app.api;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class SessionHolder {
    // Supplies the server base URL on each call, so a changed server setting takes effect at once.
    public final Function0 baseUrl;
    public final OkHttpClient httpClient;

    public SessionHolder(Function0 baseUrl) {
        this.baseUrl = baseUrl;
        // the same 10 s / 30 s timeouts as the owner API client
        this.httpClient = new OkHttpClient.Builder().connectTimeout(10L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).build();
    }

    /** Posts body to path and returns the JSON reply; a failed reply throws JobException. */
    public JSONObject postJson(String path, JSONObject body) throws JobException {
        return send(path, body, null);
    }

    private JSONObject send(String path, JSONObject body, String accessToken) throws JobException {
        try {
            return call(path, body, accessToken);
        } catch (Throwable thrown) {
            // JobException, IOException and JSONException reach the caller unwrapped.
            throw rethrow(thrown);
        }
    }

    private JSONObject call(String path, JSONObject body, String accessToken) throws Exception {
        Request.Builder builder = new Request.Builder().url(this.baseUrl.invoke() + path)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json")));
        if (accessToken != null) {
            builder.header("Authorization", "Bearer " + accessToken);
        }
        try (Response response = this.httpClient.newCall(builder.build()).execute()) {
            ResponseBody responseBody = response.body();
            String text = responseBody != null ? responseBody.string() : "";
            JSONObject json;
            try {
                json = new JSONObject(text);
            } catch (Exception unreadable) {
                json = new JSONObject();
            }
            if (!response.isSuccessful()) {
                int status = response.code();
                throw new JobException(status, json.optString("error", "Server error (" + status + ")"), json.optString("code", "error"));
            }
            return json;
        }
    }

    /** The session a token reply carries; expires_at is epoch seconds, else now plus expires_in. */
    public Session parseSession(String email, JSONObject json) {
        try {
            return new Session(json.getString("access_token"), json.getString("refresh_token"), expiresAt(json), email);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static long expiresAt(JSONObject json) throws Exception {
        long expiresAt = json.has("expires_at") ? json.getLong("expires_at") : System.currentTimeMillis() / 1000 + json.getLong("expires_in");
        return expiresAt;
    }

    /** Trades the session's refresh token for a new session of the same e-mail. */
    public Session refreshSession(Session session) throws JobException {
        JSONObject body = new JSONObject();
        try {
            body.put("refresh_token", session.refreshToken);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
        return parseSession(session.email, postJson("/token?grant_type=refresh_token", body));
    }

    /**
     * Signs the session out on the server, so its tokens stop working. A failure (offline, say) is
     * dropped: the session is already gone from the device, and AppViewModel.signOut runs this on
     * an IO coroutine with no handler, where a throw would end the app.
     */
    public void close(Session session) {
        try {
            send("/logout", new JSONObject(), session.accessToken);
        } catch (Throwable dropped) {
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
