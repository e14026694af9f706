/*
 * What a printer slot is used for: every job, B/W jobs only or colour jobs only. The key is what
 * the settings store keeps, the label is the button text and roleName is what the heartbeat
 * reports to the server.
 */
package app.kiosk;

public enum PrinterRole {
    ALL("all", "B/W and colour", "both"),
    BW("bw", "B/W only", "bw"),
    COLOUR("colour", "Colour only", "colour");

    public final String key;
    public final String label;
    public final String roleName;

    PrinterRole(String key, String label, String roleName) {
        this.key = key;
        this.label = label;
        this.roleName = roleName;
    }

    // An unknown or missing key falls back to ALL, so an old setting never hides a printer.
    public static PrinterRole fromKey(String key) {
        for (PrinterRole role : values()) {
            if (role.key.equals(key)) {
                return role;
            }
        }
        return ALL;
    }

    /** Whether this role takes colour jobs (true) or B/W jobs (false). */
    public final boolean handles(boolean colour) {
        return this == ALL || (this == COLOUR) == colour;
    }
}
