/*
 * The body runs until the sender closes the connection.
 */
package app.print.http;

public final class UntilClose implements BodyFraming {
    public static final UntilClose INSTANCE = new UntilClose();

    private UntilClose() {
    }

    @Override
    public String toString() {
        return "UntilClose";
    }
}
