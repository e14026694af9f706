/*
 * The body comes in chunks, ended by a zero-size chunk and the trailers.
 */
package app.print.http;

public final class Chunked implements BodyFraming {
    public static final Chunked INSTANCE = new Chunked();

    private Chunked() {
    }

    @Override
    public String toString() {
        return "Chunked";
    }
}
