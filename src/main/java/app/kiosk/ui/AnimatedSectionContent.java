/*
 * Fills two animated sections from the UiState and ApiClient given at construction. Mode 0 shows
 * PrinterScreens.printerPanel for uiState.printerHost with apiClient.onPrinterDismiss. Any other
 * mode shows PrinterScreens.kioskQrPanel for uiState.shopKioskQr with apiClient.onQrDismiss.
 * Fields are read on each call to g, so the output follows what they hold then.
 */
package app.kiosk.ui;

import app.api.ApiClient;
import app.kiosk.data.ShopKioskQr;
import app.printer2.PrinterHost;
import app.printer2.UiState;

public final class AnimatedSectionContent implements T1.f_2 {
    public final int mode;
    public final UiState uiState;
    public final ApiClient apiClient;

    public AnimatedSectionContent(UiState uiState, ApiClient apiClient, int mode) {
        this.mode = mode;
        this.uiState = uiState;
        this.apiClient = apiClient;
    }

    @Override
    public final Object g(Object o1, Object o2, Object o3) {
        switch (mode) {
            case 0:
                {
                    k.i_2 scope = (k.i_2) o1;
                    K.p_2 composer = (K.p_2) o2;
                    ((Number) o3).intValue();
                    U1.j_2.e(scope, "$this$AnimatedVisibility");
                    PrinterHost printerHost = uiState.printerHost;
                    // A null printerHost emits nothing; a non-null one needs onPrinterDismiss to
                    // be a T1.a_2, or the cast throws.
                    if (printerHost != null) {
                        PrinterScreens.printerPanel(printerHost, (T1.a_2) apiClient.onPrinterDismiss, composer, 0);
                    }
                    return G1.o_2.a;
                }
            default:
                {
                    k.i_2 scope = (k.i_2) o1;
                    K.p_2 composer = (K.p_2) o2;
                    ((Number) o3).intValue();
                    U1.j_2.e(scope, "$this$AnimatedVisibility");
                    ShopKioskQr shopKioskQr = uiState.shopKioskQr;
                    // Same rule for the QR panel: null shows nothing, and onQrDismiss must be a
                    // T1.a_2.
                    if (shopKioskQr != null) {
                        PrinterScreens.kioskQrPanel(shopKioskQr, (T1.a_2) apiClient.onQrDismiss, composer, 0);
                    }
                    return G1.o_2.a;
                }
        }
    }
}
