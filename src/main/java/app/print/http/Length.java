/*
 * Framing for a message body of exactly bytes bytes. copyBody copies that many bytes and fails if
 * the stream ends sooner, and bodyFraming builds this only for a positive Content-Length.
 */
package app.print.http;

public final class Length implements BodyFraming {
    public final long bytes;

    public Length(long j) {
        this.bytes = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof Length))
            return false;
        Length f = (Length) obj;
        return this.bytes == f.bytes;
    }

    public final int hashCode() {
        return Long.hashCode(this.bytes);
    }

    public final String toString() {
        return "Length(bytes=" + this.bytes + ')';
    }
}
