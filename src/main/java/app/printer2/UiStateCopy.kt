/*
 * Kotlin callers copy a UiState with named arguments, as they would a data class: every parameter
 * defaults to the receiver's value, and the Java copy is called with both masks 0, so it takes
 * every argument as given.
 */
package app.printer2

import app.api.KioskInfo
import app.api.KioskQr
import app.codec.PrinterCaps
import app.kiosk.Diagnosis
import app.kiosk.PrinterRole

/**
 * The receiver goes first, then all 42 values in the Java copy's parameter order, then the two
 * zero masks. Because every slot is positional, a new UiState field needs its parameter here and
 * its argument in the matching slot. Same-typed pairs such as login1/login2, turnBack1/turnBack2,
 * lastFirst1/lastFirst2 and loginBlock1/loginBlock2 would swap without any compile error if
 * misplaced. Leaving out an argument keeps the current value, while passing null explicitly clears
 * a nullable field. For example, state.copy(overlay = DoneState.INSTANCE) replaces only overlay
 * and keeps the other 41 values, and state.copy(overlay = null) removes the overlay.
 */
fun UiState.copy(
    screen: SetupTab = this.screen,
    kiosk: KioskInfo? = this.kiosk,
    bwPaise: Int = this.bwPaise,
    colourPaise: Int = this.colourPaise,
    accepting: Boolean = this.accepting,
    serverOnline: Boolean = this.serverOnline,
    printer: PrinterCaps? = this.printer,
    printerError: String? = this.printerError,
    printerUrl: String? = this.printerUrl,
    role1: PrinterRole = this.role1,
    printer2: PrinterCaps? = this.printer2,
    printer2Error: String? = this.printer2Error,
    printer2Url: String? = this.printer2Url,
    role2: PrinterRole = this.role2,
    login1: String? = this.login1,
    login2: String? = this.login2,
    code: String = this.code,
    codeError: String? = this.codeError,
    overlay: PrinterHost? = this.overlay,
    dryRun: Boolean = this.dryRun,
    testModeAllowed: Boolean = this.testModeAllowed,
    preferRaster: Boolean = this.preferRaster,
    turnBack1: Boolean = this.turnBack1,
    turnBack2: Boolean = this.turnBack2,
    lastFirst1: Boolean? = this.lastFirst1,
    lastFirst2: Boolean? = this.lastFirst2,
    found: List<*> = this.found,
    message: String? = this.message,
    diag1: Diagnosis? = this.diag1,
    diag2: Diagnosis? = this.diag2,
    rawCheck: Int? = this.rawCheck,
    rawHost: String? = this.rawHost,
    qrWatch: Boolean = this.qrWatch,
    qr: KioskQr? = this.qr,
    releaseWatch: Boolean = this.releaseWatch,
    screenMode: String = this.screenMode,
    updateRequired: Boolean = this.updateRequired,
    loginBlock1: String? = this.loginBlock1,
    loginBlock2: String? = this.loginBlock2,
    usbFound: List<*>? = this.usbFound,
    usbFor: Int? = this.usbFor,
    pendingUrl: String? = this.pendingUrl,
): UiState = UiState.copy(
    this, screen, kiosk, bwPaise, colourPaise, accepting, serverOnline, printer, printerError, printerUrl, role1, printer2, printer2Error, printer2Url, role2, login1, login2, code, codeError, overlay, dryRun, testModeAllowed, preferRaster, turnBack1, turnBack2, lastFirst1, lastFirst2, found, message, diag1, diag2, rawCheck, rawHost, qrWatch, qr, releaseWatch, screenMode, updateRequired, loginBlock1, loginBlock2, usbFound, usbFor, pendingUrl, 0, 0,
)
