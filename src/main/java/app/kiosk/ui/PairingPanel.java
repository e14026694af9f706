/*
 * Draws the action tiles inside a kiosk card's flow row. The QR code tile always shows, while the
 * Prices tile and the Pair tablet tile appear only when canManage is true. Each tile's click
 * handler is cached through the composer: the Prices and QR handlers are KioskTargetSetter objects
 * binding the kiosk to pricesTarget or qrTarget, and pairing uses PairTabletClick with the main
 * state. The pairing icon is built from path commands on first use and kept in a static field.
 */
package app.kiosk.ui;

import java.util.ArrayList;

import app.api.OwnerKiosk;
import state.MainActivityState;

public final class PairingPanel implements T1.f_2 {
    /**
     * Gates the Prices and Pair tablet tiles; the QR tile ignores it.
     */
    public final boolean canManage;
    public final OwnerKiosk kiosk;
    public final MainActivityState mainState;
    public final K.Z_2 pricesTarget;
    public final K.Z_2 qrTarget;

    public PairingPanel(boolean canManage, OwnerKiosk kiosk, MainActivityState mainActivityState, K.Z_2 pricesTarget, K.Z_2 qrTarget) {
        this.canManage = canManage;
        this.kiosk = kiosk;
        this.mainState = mainActivityState;
        this.pricesTarget = pricesTarget;
        this.qrTarget = qrTarget;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        r.N_2 flowRow = (r.N_2) obj;
        K.p_2 composer = (K.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        U1.j_2.e(flowRow, "$this$FlowRow");
        // The tiles are drawn unless intValue & 17 equals 16 and composer.B() is true; in that
        // case only composer.R() runs.
        if ((intValue & 17) != 16 || !composer.B()) {
            // This group wraps only the optional Prices tile. It is closed by composer.p(false)
            // whether or not canManage is true, so the calls balance in both cases.
            composer.X(2102421368);
            K.U_2 empty = K.k_2.a;
            boolean canManage = this.canManage;
            OwnerKiosk kiosk = this.kiosk;
            if (canManage) {
                j0.f_2 pricesIcon = H1.m_2.D();
                composer.X(-1633490746);
                // Only kiosk is checked, so the cached setter keeps the pricesTarget it first
                // captured for as long as the kiosk is unchanged.
                boolean changed = composer.g(kiosk);
                Object rememberedValue = composer.L();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new KioskTargetSetter(kiosk, this.pricesTarget, 0);
                    composer.h0(rememberedValue);
                }
                T1.a_2 onPricesClick = (T1.a_2) rememberedValue;
                composer.p(false);
                PrinterStatusCardKt.TileButton(pricesIcon, "Prices", onPricesClick, composer, 48);
            }
            composer.p(false);
            j0.f_2 qrCodeIcon = D1.E.y();
            composer.X(-1633490746);
            boolean changed2 = composer.g(kiosk);
            Object rememberedValue2 = composer.L();
            if (changed2 || rememberedValue2 == empty) {
                // Same caching as the Prices tile, but with qrTarget and tag 1. This tile is built
                // regardless of canManage.
                rememberedValue2 = new KioskTargetSetter(kiosk, this.qrTarget, 1);
                composer.h0(rememberedValue2);
            }
            T1.a_2 onQrClick = (T1.a_2) rememberedValue2;
            composer.p(false);
            PrinterStatusCardKt.TileButton(qrCodeIcon, "QR code", onQrClick, composer, 48);
            if (canManage) {
                // Link icon, built once and cached
                j0.f_2 linkIcon = t2.d_2.b;
                if (linkIcon == null) {
                    j0.e_2 iconBuilder = new j0.e_2("Rounded.Link", false);
                    int defaultFillType = j0.H_2.a;
                    d0.H_2 fill = new d0.H_2(d0.p_2.b);
                    j0.g_2 path = new j0.g_2(0);
                    path.j(17.0F, 7.0F);
                    path.g(-3.0F);
                    path.e(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                    path.k(0.45F, 1.0F, 1.0F, 1.0F);
                    path.g(3.0F);
                    path.e(1.65F, 0.0F, 3.0F, 1.35F, 3.0F, 3.0F);
                    path.k(-1.35F, 3.0F, -3.0F, 3.0F);
                    path.g(-3.0F);
                    path.e(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                    path.e(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    path.g(3.0F);
                    path.e(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                    // The closing node is appended directly to path.a. That same list is later
                    // passed with the fill to j0.e_2.a, so every path command must be issued
                    // before that call.
                    ArrayList nodes = path.a;
                    nodes.add(new j0.q_2(19.76F, 7.0F, 17.0F, 7.0F));
                    path.c();
                    path.j(8.0F, 12.0F);
                    path.e(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    path.g(6.0F);
                    path.e(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    path.k(-0.45F, -1.0F, -1.0F, -1.0F);
                    path.f(9.0F);
                    path.d(8.45F, 11.0F, 8.0F, 11.45F, 8.0F, 12.0F);
                    path.c();
                    path.j(10.0F, 15.0F);
                    path.f(7.0F);
                    path.e(-1.65F, 0.0F, -3.0F, -1.35F, -3.0F, -3.0F);
                    path.k(1.35F, -3.0F, 3.0F, -3.0F);
                    path.g(3.0F);
                    path.e(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    path.k(-0.45F, -1.0F, -1.0F, -1.0F);
                    path.f(7.0F);
                    path.e(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
                    path.k(2.24F, 5.0F, 5.0F, 5.0F);
                    path.g(3.0F);
                    path.e(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    path.d(11.0F, 15.45F, 10.55F, 15.0F, 10.0F, 15.0F);
                    path.c();
                    j0.e_2.a(iconBuilder, nodes, fill);
                    // The icon is stored only after iconBuilder.b() returns, so an exception while
                    // building leaves the cache null and the next call builds again.
                    linkIcon = iconBuilder.b();
                    t2.d_2.b = linkIcon;
                }
                // The label reflects whether a tablet is already paired; both labels run the same
                // PairTabletClick.
                String str = kiosk.tabletPaired ? "Pair new tablet" : "Pair tablet";
                composer.X(-1633490746);
                MainActivityState mainActivityState = this.mainState;
                // mainState is checked with composer.i and kiosk with composer.g; a change to
                // either rebuilds PairTabletClick.
                boolean changed3 = composer.i(mainActivityState) | composer.g(kiosk);
                Object rememberedValue3 = composer.L();
                if (changed3 || rememberedValue3 == empty) {
                    rememberedValue3 = new PairTabletClick(mainActivityState, kiosk);
                    composer.h0(rememberedValue3);
                }
                T1.a_2 onPairClick = (T1.a_2) rememberedValue3;
                composer.p(false);
                PrinterStatusCardKt.TileButton(linkIcon, str, onPairClick, composer, 0);
            }
        } else {
            composer.R();
        }
        return G1.o_2.a;
    }
}
