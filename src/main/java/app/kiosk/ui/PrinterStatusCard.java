/*
 * Fills an owner's kiosk card with its status and controls. A header row pairs the kiosk name and
 * statusText with an Online/Offline badge. A prices row shows the B/W and colour prices, a duplex
 * summary and the print mode. An orders row explains whether orders are being taken, next to a
 * switch whose change handler is a TakingOrdersToggle bound to the main state and kiosk. A flow
 * row of PairingPanel tiles closes the card, built with the same kiosk, canManage, main state and
 * target holders as this card.
 */
package app.kiosk.ui;

import G.V1_2;
import G.W1_2;
import app.api.OwnerKiosk;
import state.MainActivityState;
import app.printer2.OwnerState;

public final class PrinterStatusCard implements T1.f_2 {
    public final OwnerKiosk kiosk;
    public final boolean canManage;
    public final OwnerState ownerState;
    public final MainActivityState mainState;
    public final K.Z_2 pricesTarget;
    public final K.Z_2 qrTarget;

    public PrinterStatusCard(OwnerKiosk kiosk, boolean canManage, OwnerState ownerState, MainActivityState mainActivityState, K.Z_2 pricesTarget, K.Z_2 qrTarget) {
        this.kiosk = kiosk;
        this.canManage = canManage;
        this.ownerState = ownerState;
        this.mainState = mainActivityState;
        this.pricesTarget = pricesTarget;
        this.qrTarget = qrTarget;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        r.v_2 pvCard = (r.v_2) obj;
        K.p_2 composer = (K.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        U1.j_2.e(pvCard, "$this$PvCard");
        // The card is drawn unless intValue & 17 equals 16 and composer.B() is true; in that case
        // only composer.R() runs.
        if ((intValue & 17) != 16 || !composer.B()) {
            W.h_2 centerVertically = W.c_2.n;
            W.n_2 modifier = W.n_2.a;
            r.M_2 startArrangement = r.i_2.a;
            // Header row: name and status on the left, online badge on the right
            r.e0_2 headerPolicy = r.d0_2.a(startArrangement, centerVertically, composer, 48);
            // Every row or column node follows the same order. Record composer.P and composer.m()
            // and build the modifier, then call composer.a0(). Call composer.l(nodeFactory) when
            // composer.O is true, otherwise composer.k0(). Then set the measure policy, the
            // locals, the key hash (written only when composer.O is true or the stored value
            // differs) and the modifier. Each node opened this way is closed later by
            // composer.p(true).
            int headerKeyHash = composer.P;
            K.l0_2 headerLocals = composer.m();
            W.q_2 headerModifier = W.a_2.c(composer, modifier);
            u0.k_2.c.getClass();
            u0.i_2 nodeFactory = u0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            u0.h_2 setMeasurePolicy = u0.j_2.f;
            K.b_2.v(composer, setMeasurePolicy, headerPolicy);
            u0.h_2 setLocals = u0.j_2.e;
            K.b_2.v(composer, setLocals, headerLocals);
            u0.h_2 setKeyHash = u0.j_2.g;
            if (composer.O || !U1.j_2.a(composer.L(), headerKeyHash)) {
                B.j_2.s(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            u0.h_2 setModifier = u0.j_2.d;
            K.b_2.v(composer, setModifier, headerModifier);
            r.g0_2 rowScope = r.g0_2.a;
            // The title column gets rowScope.a(modifier) rather than the plain modifier; the badge
            // after it gets none.
            W.q_2 titleWeight = rowScope.a(modifier);
            r.c_2 topArrangement = r.i_2.c;
            W.g_2 startAlignment = W.c_2.p;
            r.u_2 titlePolicy = r.t_2.a(topArrangement, startAlignment, composer, 0);
            int titleKeyHash = composer.P;
            K.l0_2 titleLocals = composer.m();
            W.q_2 titleModifier = W.a_2.c(composer, titleWeight);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            K.b_2.v(composer, setMeasurePolicy, titlePolicy);
            K.b_2.v(composer, setLocals, titleLocals);
            if (composer.O || !U1.j_2.a(composer.L(), titleKeyHash)) {
                B.j_2.s(titleKeyHash, composer, titleKeyHash, setKeyHash);
            }
            K.b_2.v(composer, setModifier, titleModifier);
            OwnerKiosk ownerKiosk = this.kiosk;
            G.P1_2.b(ownerKiosk.name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((V1_2) composer.k(W1_2.a)).g, composer, 0, 0, 65534);
            String strStatusText = PrinterStatusCardKt.statusText(ownerKiosk);
            long muted = ColorPalette.muted;
            G.P1_2.b(strStatusText, null, muted, m0.c_2.G(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            // This p(true) closes the title column, so the badge is a sibling of it inside the
            // header row. The next p(true) closes the header row.
            composer.p(true);
            boolean online = ownerKiosk.online;
            String str = online ? "Online" : "Offline";
            // Online uses the accent surface with accent text. Offline uses a fixed background
            // from d0.C_2.d with the error colour for text.
            ChartKt.LabelText(str, online ? ColorPalette.accentSurface : d0.C_2.d(4294700524L), online ? ColorPalette.accent : ColorPalette.error, composer, 0, 0);
            composer.p(true);
            ChartKt.Separator(0, composer);
            // Price and print settings row
            r.e0_2 pricesPolicy = r.d0_2.a(startArrangement, W.c_2.m, composer, 0);
            int pricesKeyHash = composer.P;
            K.l0_2 pricesLocals = composer.m();
            W.q_2 pricesModifier = W.a_2.c(composer, modifier);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            K.b_2.v(composer, setMeasurePolicy, pricesPolicy);
            K.b_2.v(composer, setLocals, pricesLocals);
            if (composer.O || !U1.j_2.a(composer.L(), pricesKeyHash)) {
                B.j_2.s(pricesKeyHash, composer, pricesKeyHash, setKeyHash);
            }
            K.b_2.v(composer, setModifier, pricesModifier);
            // Each of the four values gets its own rowScope.a(modifier), giving them equal
            // treatment across the row.
            ChartKt.LabeledValue("B/W per side", ChartKt.formatRupees(ownerKiosk.bwPrice), rowScope.a(modifier), false, composer, 6, 8);
            String bothSides = "Off";
            boolean colourEnabled = ownerKiosk.colourEnabled;
            // The colour price appears only when colour is enabled; otherwise the value reads Off.
            ChartKt.LabeledValue("Colour per side", colourEnabled ? ChartKt.formatRupees(ownerKiosk.colourPrice) : "Off", rowScope.a(modifier), false, composer, 6, 8);
            // colourDuplex is forced false when colour is disabled. Examples: duplexBw true with
            // colour off gives On. duplexBw and duplexColour both true with colour on gives On.
            // duplexBw true and duplexColour false with colour on gives B/W only. duplexBw false
            // and colourDuplex true gives Colour only. Neither gives Off.
            boolean colourDuplex = colourEnabled && ownerKiosk.duplexColour;
            boolean bwDuplex = ownerKiosk.duplexBw;
            if (bwDuplex && (colourDuplex || !colourEnabled)) {
                bothSides = "On";
            } else if (bwDuplex) {
                bothSides = "B/W only";
            } else if (colourDuplex) {
                bothSides = "Colour only";
            }
            ChartKt.LabeledValue("Both sides", bothSides, rowScope.a(modifier), false, composer, 6, 8);
            ChartKt.LabeledValue("Print", ownerKiosk.economyMode ? "Economy" : "Normal", rowScope.a(modifier), false, composer, 6, 8);
            composer.p(true);
            ChartKt.Gap(10, composer, 6);
            // "Taking orders" row with its switch
            r.e0_2 ordersPolicy = r.d0_2.a(startArrangement, centerVertically, composer, 48);
            int ordersKeyHash = composer.P;
            K.l0_2 ordersLocals = composer.m();
            W.q_2 ordersModifier = W.a_2.c(composer, modifier);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            K.b_2.v(composer, setMeasurePolicy, ordersPolicy);
            K.b_2.v(composer, setLocals, ordersLocals);
            if (composer.O || !U1.j_2.a(composer.L(), ordersKeyHash)) {
                B.j_2.s(ordersKeyHash, composer, ordersKeyHash, setKeyHash);
            }
            K.b_2.v(composer, setModifier, ordersModifier);
            W.q_2 ordersTextWeight = rowScope.a(modifier);
            r.u_2 ordersTextPolicy = r.t_2.a(topArrangement, startAlignment, composer, 0);
            int ordersTextKeyHash = composer.P;
            K.l0_2 ordersTextLocals = composer.m();
            W.q_2 ordersTextModifier = W.a_2.c(composer, ordersTextWeight);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            K.b_2.v(composer, setMeasurePolicy, ordersTextPolicy);
            K.b_2.v(composer, setLocals, ordersTextLocals);
            if (composer.O || !U1.j_2.a(composer.L(), ordersTextKeyHash)) {
                B.j_2.s(ordersTextKeyHash, composer, ordersTextKeyHash, setKeyHash);
            }
            K.b_2.v(composer, setModifier, ordersTextModifier);
            G.P1_2.b("Taking orders", null, 0L, 0L, J0.u_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038);
            // The subtitle switches between two fixed sentences on takingOrders.
            G.P1_2.b(ownerKiosk.takingOrders ? "Customers can pay and print" : "Paused. Customers see \u201ckiosk offline\u201d", null, muted, m0.c_2.G(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            composer.p(true);
            // The switch can be flipped only when canManage is true and the owner state is not
            // updating. It always shows ownerKiosk.takingOrders, so it moves only when the kiosk
            // data itself changes.
            boolean switchEnabled = this.canManage && !this.ownerState.updating;
            long accent = ColorPalette.accent;
            G.H1_2 switchColors = G.S0_2.h(ColorPalette.thumbColor, accent, composer);
            composer.X(-1633490746);
            MainActivityState mainActivityState = this.mainState;
            // Rebuilds the TakingOrdersToggle when either the main state or the kiosk changes;
            // otherwise the stored handler is reused.
            boolean changed = composer.i(mainActivityState) | composer.g(ownerKiosk);
            Object rememberedValue = composer.L();
            if (changed || rememberedValue == K.k_2.a) {
                rememberedValue = new TakingOrdersToggle(mainActivityState, ownerKiosk);
                composer.h0(rememberedValue);
            }
            T1.c_2 onCheckedChange = (T1.c_2) rememberedValue;
            composer.p(false);
            androidx.compose.material3.a_2.a(ownerKiosk.takingOrders, onCheckedChange, null, switchEnabled, switchColors, composer, 0, 76);
            // Closes the orders row; its text column was already closed by the p(true) after the
            // two text lines.
            composer.p(true);
            ChartKt.Gap(10, composer, 6);
            // The same 8 spacing is used horizontally and vertically between the tiles.
            float spacing = 8;
            r.f_2 horizontalSpacing = new r.f_2(spacing);
            r.f_2 verticalSpacing = new r.f_2(spacing);
            K.Z_2 pricesTarget = this.pricesTarget;
            K.Z_2 qrTarget = this.qrTarget;
            boolean canManage = this.canManage;
            OwnerKiosk panelKiosk = this.kiosk;
            MainActivityState panelState = this.mainState;
            // A new PairingPanel is created on each pass and handed to S.j_2.d with a fixed key as
            // the flow row's content.
            r.b_2.b(null, horizontalSpacing, verticalSpacing, null, 0, 0, S.j_2.d(-1740827081, new PairingPanel(canManage, panelKiosk, panelState, pricesTarget, qrTarget), composer), composer, 1573296, 57);
        } else {
            composer.R();
        }
        return G1.o_2.a;
    }
}
