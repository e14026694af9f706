/*
 * Immutable record of a session: two token strings, an expiry number and an email, with equality,
 * hashing and text form covering all four fields.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class Session {
    public final String accessToken; public final String refreshToken;
    public final long expiresAt; public final String email;

    public Session(String accessToken, String refreshToken, long expiresAt, String email) {
        // Only email is null-checked, and the check throws at construction; both tokens are stored
        // as given.
        Intrinsics.checkNotNullParameter(email, "email");
        this.accessToken = accessToken; this.refreshToken = refreshToken;
        this.expiresAt = expiresAt; this.email = email;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Session)) return false;
        Session that = (Session) o;
        if (!Intrinsics.areEqual(this.accessToken, that.accessToken)) return false;
        if (!Intrinsics.areEqual(this.refreshToken, that.refreshToken)) return false;
        if (this.expiresAt != that.expiresAt) return false;
        if (!Intrinsics.areEqual(this.email, that.email)) return false;
        return true;
    }

    @Override public int hashCode() {
        // Both tokens and email are dereferenced directly, so hashing needs them non-null.
        // Long.hashCode XORs the expiry's upper and lower 32 bits, so 2^32+1 hashes to 0.
        int result = this.accessToken.hashCode();
        result = result * 31 + this.refreshToken.hashCode();
        result = result * 31 + Long.hashCode(this.expiresAt);
        result = result * 31 + this.email.hashCode();
        return result;
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Session(accessToken="); sb.append(this.accessToken);
        sb.append(", refreshToken="); sb.append(this.refreshToken);
        sb.append(", expiresAt="); sb.append(this.expiresAt);
        sb.append(", email="); sb.append(this.email);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Signs this session out at the server of the app's server setting. Run off the main thread;
     * a failure is dropped, as the session is already gone from the device.
     */
    public void release(android.content.Context context) {
        SecurePrefs prefs = new SecurePrefs(context);
        try {
            new SessionHolder(prefs::getServer).close(this);
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
    }
}
