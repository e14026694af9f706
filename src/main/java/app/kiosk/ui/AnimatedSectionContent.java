/*
 * Fills two animated sections from the UiState and KeypadActions given at construction. Mode 0 shows
 * PrinterScreens.printStatusOverlay for uiState.overlay with actions.dismiss. Any other
 * mode shows PrinterScreens.qrOverlay for uiState.qr with actions.cancelQr.
 * Fields are read on each call to invoke, so the output follows what they hold then.
 */
package app.kiosk.ui;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import app.api.KeypadActions;
import app.api.KioskQr;
import app.printer2.PrinterHost;
import app.printer2.UiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedSectionContent implements Function3 {
    public final int mode;
    public final UiState uiState;
    public final KeypadActions actions;

    public AnimatedSectionContent(UiState uiState, KeypadActions actions, int mode) {
        this.mode = mode;
        this.uiState = uiState;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        switch (mode) {
            case 0:
                {
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) o1;
                    Composer composer = (Composer) o2;
                    ((Number) o3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                    PrinterHost printerHost = uiState.overlay;
                    // A null overlay emits nothing (it is null while the overlay fades out); a
                    // non-null one needs dismiss to be a Function0, or the cast throws.
                    if (printerHost != null) {
                        PrinterScreens.printStatusOverlay(printerHost, (Function0) actions.dismiss, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) o1;
                    Composer composer = (Composer) o2;
                    ((Number) o3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                    KioskQr shopKioskQr = uiState.qr;
                    // Same rule for the QR panel: null shows nothing, and cancelQr must be a
                    // Function0.
                    if (shopKioskQr != null) {
                        PrinterScreens.qrOverlay(shopKioskQr, (Function0) actions.cancelQr, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
