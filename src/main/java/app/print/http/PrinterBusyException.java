/*
 * The USB printer is still held by another job or check; the caller tries again later.
 */
package app.print.http;

public final class PrinterBusyException extends Exception {
    public PrinterBusyException() {
        super("The USB printer is busy");
    }
}
