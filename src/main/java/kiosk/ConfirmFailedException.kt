/*
 * Thrown by `KioskViewModel.confirmJob` when a job could not be confirmed: `rejected` is true when
 * the server refused it, false when the server could not be reached and the job was kept locally.
 */
package kiosk

class ConfirmFailedException(val rejected: Boolean) : Exception()
