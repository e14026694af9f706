/*
 * The login the kiosk keeps for one printer slot.
 */
package app.codec;

public final class PrinterCredentials {
    public final String user;
    public final String password;

    public PrinterCredentials(String user, String password) {
        this.user = user;
        this.password = password;
    }
}
