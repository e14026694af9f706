/*
 * What the kiosk screen shows over its content: BusyState, FailedState, PausedState,
 * PrintingState or DoneState. UiState.overlay holds one or null.
 */
package app.printer2;

public interface PrinterHost {
}
