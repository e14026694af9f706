/*
 * Immutable record of a printer address split into a secure flag, host:port and path, plus two
 * flags, guessed and defaultPort. equals and hashCode cover all five fields, and copy builds a
 * changed instance from an existing one, using a bit mask to choose which fields to keep.
 */
package app.codec;

import kotlin.jvm.internal.Intrinsics;

/**
 * Components of a printer address: host:port plus the path.
 */
public final class Parts {
    /** True when the endpoint is secure. */
    public final boolean secure;

    public final String hostPort;

    public final String path;

    public final boolean guessed;

    public final boolean defaultPort;

    public Parts(String hostPort, String path, boolean secure, boolean guessed, boolean defaultPort) {
        Intrinsics.checkNotNullParameter(hostPort, "hostPort");
        this.secure = secure;
        this.hostPort = hostPort;
        this.path = path;
        this.guessed = guessed;
        this.defaultPort = defaultPort;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Parts(secure=");
        builder.append(this.secure).append(", hostPort=").append(this.hostPort).append(", path=");
        builder.append(this.path).append(", guessed=").append(this.guessed).append(", defaultPort=");
        builder.append(this.defaultPort).append(")");
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Gives the same value as the usual 31-based chain over secure, hostPort, path, guessed
        // and defaultPort; the last field is added after the final multiply.
        return Boolean.hashCode(this.defaultPort) + (((Boolean.hashCode(this.secure) * 31 + this.hostPort.hashCode()) * 31 + this.path.hashCode()) * 31 + Boolean.hashCode(this.guessed)) * 31;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Parts)) {
            return false;
        } else {
            Parts that = (Parts)other;
            if (this.secure != that.secure) {
                return false;
            } else if (!Intrinsics.areEqual(this.hostPort, that.hostPort)) {
                return false;
            } else if (!Intrinsics.areEqual(this.path, that.path)) {
                return false;
            } else if (this.guessed != that.guessed) {
                return false;
            } else {
                return !(this.defaultPort != that.defaultPort);
            }
        }
    }

    /** Copies [original]; each set bit in [mask] keeps the original's value for that field. */
    public static Parts copy(Parts original, boolean secure, String hostPort, String path, int mask) {
        // Bits 1, 2, 4, 8 and 16 select secure, hostPort, path, guessed and defaultPort; a set bit
        // takes the original's value, a clear bit the argument. For example, mask 6 keeps hostPort
        // and path and uses the given secure.
        if ((mask & 1) != 0) {
            secure = original.secure;
        }

        if ((mask & 2) != 0) {
            hostPort = original.hostPort;
        }

        if ((mask & 4) != 0) {
            path = original.path;
        }

        // guessed and defaultPort have no arguments, so a clear bit 8 or 16 resets them to false;
        // mask 24 is needed to carry both over.
        boolean guessed = false;
        if ((mask & 8) != 0) {
            guessed = original.guessed;
        }

        boolean defaultPort = false;
        if ((mask & 16) != 0) {
            defaultPort = original.defaultPort;
        }

        // Forces a null check on original even when the mask reads none of its fields.
        original.getClass();
        // Both strings must be non-null after merging, so a null argument whose bit is clear fails
        // here.
        Intrinsics.checkNotNullParameter(hostPort, "hostPort");
        Intrinsics.checkNotNullParameter(path, "path");
        return new Parts(hostPort, path, secure, guessed, defaultPort);
    }
}
