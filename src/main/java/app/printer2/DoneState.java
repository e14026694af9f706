/*
 * The overlay shown once a print has finished; it carries nothing, so one instance serves.
 */
package app.printer2;

public final class DoneState implements PrinterHost {
    public static final DoneState INSTANCE = new DoneState();

    private DoneState() {
    }

    @Override
    public String toString() {
        return "Done";
    }
}
