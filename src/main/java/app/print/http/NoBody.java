/*
 * No body follows the head.
 */
package app.print.http;

public final class NoBody implements BodyFraming {
    public static final NoBody INSTANCE = new NoBody();

    private NoBody() {
    }

    @Override
    public String toString() {
        return "NoBody";
    }
}
