/*
 * Immutable value holding a host:port string, a path and a secure flag. The constructor rejects a
 * null host:port or path, and equals, hashCode and toString all use the three fields, so two
 * candidates with the same values act as one map key or set member.
 */
package app.codec;

import kotlin.jvm.internal.Intrinsics;

public final class Candidate {
    public final boolean secure;
    public final String hostPort;
    public final String path;

    public Candidate(String hostPort, String path, boolean secure) {
        Intrinsics.checkNotNullParameter(hostPort, "hostPort");
        Intrinsics.checkNotNullParameter(path, "path");
        this.secure = secure;
        this.hostPort = hostPort;
        this.path = path;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Candidate(secure=");
        builder.append(this.secure).append(", hostPort=").append(this.hostPort).append(", path=");
        builder.append(this.path).append(")");
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Standard 31-based chain over secure, hostPort and path, the same fields equals compares.
        return (Boolean.hashCode(this.secure) * 31 + this.hostPort.hashCode()) * 31 + this.path.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Candidate) {
                Candidate that = (Candidate)other;
                if (this.secure == that.secure && Intrinsics.areEqual(this.hostPort, that.hostPort) && Intrinsics.areEqual(this.path, that.path)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
