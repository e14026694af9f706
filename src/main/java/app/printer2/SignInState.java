/*
 * Holds the sign-in form: email, a code-sent flag, a busy flag, an optional error and a password
 * flag, all final. copy$default takes each field from the old instance when its mask bit is set.
 * equals and hashCode use all five fields.
 */
package app.printer2;

public final class SignInState {
    public final String email;
    public final boolean codeSent;
    public final boolean busy;
    public final String error;
    public final boolean password;

    /**
     * Only bit 8 of i matters. When it is set the error is null, and when it is clear the error is
     * "Please sign in again.". Email is always empty and all flags false.
     */
    public SignInState(int i) {
        this("", (i & 8) != 0 ? null : "Please sign in again.", false, false, false);
    }

    public SignInState(String str, String str2, boolean z, boolean z2, boolean z3) {
        this.email = str;
        this.codeSent = z;
        this.busy = z2;
        this.error = str2;
        this.password = z3;
    }

    /**
     * Bits 1, 2, 4, 8 and 16 keep email, codeSent, busy, error and password from f. For example,
     * mask 29 keeps everything except codeSent, which takes z. The constructor's argument order
     * differs from this one.
     */
    public static SignInState copy$default(SignInState f, String str, boolean z, boolean z2, String str2, boolean z3, int i) {
        String str3 = (i & 1) != 0 ? f.email : str;
        boolean z4 = (i & 2) != 0 ? f.codeSent : z;
        boolean z5 = (i & 4) != 0 ? f.busy : z2;
        String str4 = (i & 8) != 0 ? f.error : str2;
        boolean z6 = (i & 16) != 0 ? f.password : z3;
        f.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "email");
        return new SignInState(str3, str4, z4, z5, z6);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignInState)) {
            return false;
        }
        SignInState f = (SignInState) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.email, f.email)) {
            return false;
        }
        if (this.codeSent != f.codeSent) {
            return false;
        }
        if (this.busy != f.busy) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.error, f.error)) {
            return false;
        }
        return this.password == f.password;
    }

    public final int hashCode() {
        // Folds email, codeSent, busy, error (0 when null) and password in that order with factor
        // 31.
        int hash = (((((this.email.hashCode() * 31) + Boolean.hashCode(this.codeSent)) * 31) + Boolean.hashCode(this.busy)) * 31);
        String str = this.error;
        return Boolean.hashCode(this.password) + ((hash + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        return "SignInState(email=" + this.email + ", codeSent=" + this.codeSent + ", busy=" + this.busy + ", error=" + this.error + ", password=" + this.password + ")";
    }
}
