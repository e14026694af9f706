/*
 * Supplies the bodies of several kiosk screens through one three-argument callback, g, with the
 * mode field choosing the body. Mode 0 is a size-dependent wrapper that hands a compact flag to
 * ResponsiveContent. Mode 1 is the UPI payment card, showing either its QR code or a paid
 * confirmation. Mode 2 emits one menu item per shop, mode 3 a row of three action buttons, and any
 * other value the start page with two role choices and a terms line. g receives a scope, the
 * composer and an int of change flags, and most branches test those flags before emitting
 * anything. The three captured objects are untyped and each mode casts them to what it needs, so
 * values given at construction must match the mode or g throws ClassCastException.
 */
package app.kiosk.ui;

import G.V1_2;
import G.W1_2;

import app.api.ApiClient;
import app.kiosk.data.ShopInfo;
import app.kiosk.data.ShopKioskQr;
import app.kiosk.state.DashboardViewModel;
import app.printer2.UiState;

import java.util.List;

public final class ScreenContent implements T1.f_2 {
    /**
     * Picks the branch of g: 0 to 3 have their own bodies, and every other value, negatives
     * included, falls to the start page.
     */
    public final int mode;
    /**
     * Cast to T1.a_2 in modes 0, 1, 3 and the start page, and to DashboardViewModel in mode 2.
     */
    public final Object firstCapture;
    /**
     * Cast to UiState in mode 0, ShopKioskQr in mode 1, List<ShopInfo> in mode 2 and T1.a_2 in
     * mode 3 and the start page.
     */
    public final Object secondCapture;
    /**
     * Cast to ApiClient in mode 0, K.Z_2 in modes 1 and 2, T1.a_2 in mode 3 and v0.Z_2 on the
     * start page.
     */
    public final Object thirdCapture;

    /**
     * Stores arguments in parameter order; when the first two arguments are statically T1.a_2,
     * Java picks this overload over the Object one.
     */
    public ScreenContent(T1.a_2 firstAction, T1.a_2 secondAction, Object extra, int mode) {
        this.mode = mode;
        firstCapture = firstAction;
        secondCapture = secondAction;
        thirdCapture = extra;
    }

    /**
     * Unlike the typed constructor, the first parameter lands in secondCapture and the second in
     * firstCapture, so a call (x, y, z, m) here gives the reverse of what the typed overload
     * would.
     */
    public ScreenContent(Object second, Object first, Object third, int mode) {
        this.mode = mode;
        secondCapture = second;
        firstCapture = first;
        thirdCapture = third;
    }

    @Override
    public final Object g(Object o1, Object o2, Object o3) {
        W.n_2 modifier = W.n_2.a;
        G1.o_2 unit = G1.o_2.a;
        Object third = thirdCapture;
        Object second = secondCapture;
        Object first = this.firstCapture;
        switch (mode) {
            case 0:
                {
                    boolean fallback = true;
                    androidx.compose.foundation.layout.b_2 scope = (androidx.compose.foundation.layout.b_2) o1;
                    K.p_2 composer = (K.p_2) o2;
                    int changed = ((Number) o3).intValue();
                    U1.j_2.e(scope, "$this$BoxWithConstraints");
                    // When bits 2 and 4 of changed are both clear, composer.g(scope) decides which
                    // one is added. The masked value must equal 18 (bits 16 and 2 set, bit 1
                    // clear) and composer.B() be true for composer.R() to run instead of the body.
                    // Example: changed 16 with composer.g false becomes 18 and may take that path;
                    // with composer.g true it becomes 20, masks to 16, and the body runs.
                    if ((((changed & 6) == 0 ? changed | (composer.g(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.B()) {
                        composer.R();
                    } else {
                        // Compact unless the screen is large enough for its orientation
                        boolean compact = (Float.compare(scope.c(), scope.b()) > 0 ? Float.compare(scope.b(), 700) >= 0
                                : Float.compare(scope.b(), 1100) >= 0) ? false : fallback;
                        // When c() exceeds b() the threshold on b() is 700, otherwise 1100; a
                        // square takes the 1100 rule. Example: c 1280, b 800 is not compact; c
                        // 800, b 960 is compact since 960 < 1100. compact is not passed to
                        // ResponsiveContent itself, only to LocalCompact.a, whose result wraps
                        // that content in K.b_2.a.
                        K.p0_2 provided = PrinterScreens.LocalCompact.a(compact);
                        // These casts fix what mode 0 needs from its constructor arguments.
                        ApiClient api = (ApiClient) third;
                        UiState state = (UiState) second;
                        T1.a_2 action = (T1.a_2) first;
                        K.b_2.a(provided, S.j_2.d(1052059375, new ResponsiveContent(scope, state, action, api, 0), composer), composer, 56);
                    }
                    return unit;
                }
            case 1:
                {
                    androidx.compose.foundation.layout.b_2 scope = (androidx.compose.foundation.layout.b_2) o1;
                    K.p_2 composer = (K.p_2) o2;
                    int changed = ((Number) o3).intValue();
                    U1.j_2.e(scope, "$this$BoxWithConstraints");
                    if ((((changed & 6) == 0 ? changed | (composer.g(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.B()) {
                        composer.R();
                    } else {
                        float width = scope.c();
                        R0.f_2 widthDp = new R0.f_2(width);
                        float height = scope.b();
                        R0.f_2 heightDp = new R0.f_2(height);
                        // When both sides are equal, widthDp's value is taken; this one value
                        // drives both the QR size and the small flag.
                        float shortSide = (widthDp.compareTo(heightDp) > 0 ? heightDp : widthDp).d;
                        // QR side: 52% of the shorter side, kept within 200..440
                        R0.f_2 qrSize = new R0.f_2(0.52F * shortSide);
                        R0.f_2 minQrSize = new R0.f_2(200);
                        R0.f_2 maxQrSize = new R0.f_2(440);
                        if (minQrSize.compareTo(maxQrSize) > 0) {
                            String message = "Cannot coerce value to an empty range: maximum " + maxQrSize
                                    + " is less than minimum " + minQrSize + ".";
                            throw new IllegalArgumentException(message);
                        }
                        // Worked values: a short side of 800 gives 416, kept as is; 1000 gives
                        // 520, lowered to 440; 300 gives 156, raised to 200.
                        if (qrSize.compareTo(minQrSize) < 0) {
                            qrSize = minQrSize;
                        } else if (qrSize.compareTo(maxQrSize) > 0) {
                            qrSize = maxQrSize;
                        }
                        int small;
                        // small is 1 when the short side is under 600 and selects the tighter
                        // sizes throughout the card: 18 instead of 32 on the card, title 26
                        // instead of 36, 12 instead of 20 before the QR frame, 10 instead of 18
                        // inside it. Example: 1024 by 552 has short side 552, so small is 1.
                        if (Float.compare(shortSide, 600) < 0) {
                            small = 1;
                        } else {
                            small = 0;
                        }
                        // Reused as the card's outer value and, on large screens, as the spacer
                        // after the QR frame and after the countdown.
                        float padding = 16;
                        W.q_2 cardModifier = a.a_2.q(androidx.compose.foundation.layout.d_2.o(androidx.compose.foundation.layout.c_2.f(modifier,
                                padding), 640), x.e_2.a(28));
                        long cardColor = KioskUi.surfaceColor;
                        C1.a_2 rectangle = d0.C_2.a_3;
                        W.q_2 paddedCard = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.a_2.a(cardModifier, cardColor,
                                rectangle), small != 0 ? (float) 18 : 32);
                        W.g_2 centerHorizontally = W.c_2.q;
                        r.u_2 columnPolicy = r.t_2.a(r.i_2.c, centerHorizontally, composer, 48);
                        int hash = composer.P;
                        K.l0_2 locals = composer.m();
                        W.q_2 materialized = W.a_2.c(composer, paddedCard);
                        u0.k_2.c.getClass();
                        u0.i_2 nodeFactory = u0.j_2.b;
                        // Same container sequence as every other container here:
                        // composer.l(nodeFactory) when composer.O is true, composer.k0()
                        // otherwise. Then policy, locals, hash and materialized modifier are
                        // written in that order, the hash only when composer.O is true or the
                        // stored value differs. This column is paired with composer.p(true) at the
                        // end of the branch.
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        u0.h_2 setPolicy = u0.j_2.f;
                        K.b_2.v(composer, setPolicy, columnPolicy);
                        u0.h_2 setLocals = u0.j_2.e;
                        K.b_2.v(composer, setLocals, locals);
                        u0.h_2 setHash = u0.j_2.g;
                        if (composer.O || !U1.j_2.a(composer.L(), hash)) {
                            B.j_2.s(hash, composer, hash, setHash);
                        }
                        u0.h_2 setModifier = u0.j_2.d;
                        K.b_2.v(composer, setModifier, materialized);
                        // Both X calls are paired with p(false) in each branch. The paid branch
                        // closes both at its end; the unpaid branch closes -1612658051 at once and
                        // 1547250320 after the button. New branches or early exits must keep that
                        // pairing.
                        composer.X(1547250320);
                        composer.X(-1612658051);
                        ShopKioskQr qr = (ShopKioskQr) second;
                        boolean paid = qr.paid;
                        W.i_2 center = W.c_2.h;
                        int amount = qr.amount;
                        // In the paid state the card shows only the 80-sized circle with a check
                        // mark, the amount and a hint; qrPayload, the countdown and firstCapture's
                        // button are not used.
                        if (paid) {
                            W.q_2 circle = androidx.compose.foundation.a_2.a(a.a_2.q(androidx.compose.foundation.layout.d_2.j(modifier,
                                    80), x.e_2.a), KioskUi.successColor, rectangle);
                            s0.H_2 boxPolicy = r.n_2.d(center, false);
                            int boxHash = composer.P;
                            K.l0_2 boxLocals = composer.m();
                            W.q_2 boxModifier = W.a_2.c(composer, circle);
                            composer.a0();
                            if (composer.O) {
                                composer.l(nodeFactory);
                            } else {
                                composer.k0();
                            }
                            K.b_2.v(composer, setPolicy, boxPolicy);
                            K.b_2.v(composer, setLocals, boxLocals);
                            if (composer.O || !U1.j_2.a(composer.L(), boxHash)) {
                                B.j_2.s(boxHash, composer, boxHash, setHash);
                            }
                            K.b_2.v(composer, setModifier, boxModifier);
                            long checkSize = m0.c_2.G(44);
                            G.P1_2.b("\u2713", null, d0.p_2.c, checkSize, J0.u_2.k, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    composer, 200070, 0, 131026);
                            composer.p(true);
                            r.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(modifier, 18));
                            String paidText = B.j_2.j("Paid ", KioskUi.formatRupees(amount));
                            long paidSize = m0.c_2.G(34);
                            G.P1_2.b(paidText, null, KioskUi.textColor, paidSize, J0.u_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                    199680, 0, 131026);
                            r.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(modifier, 6));
                            long hintSize = m0.c_2.G(20);
                            G.P1_2.b("Starting your print\u2026", null, KioskUi.mutedTextColor, hintSize, null, null, 0L, null, 0L, 0, false,
                                    0, 0, null, composer, 3078, 0, 131058);
                            composer.p(false);
                            composer.p(false);
                        } else {
                            composer.p(false);
                            String title = B.j_2.j("Scan to pay ", KioskUi.formatRupees(amount));
                            long titleSize = small != 0 ? m0.c_2.G(26) : m0.c_2.G(36);
                            long textColor = KioskUi.textColor;
                            G.P1_2.b(title, null, textColor, titleSize, J0.u_2.l, null, 0L, new Q0.k_2(3), 0L, 0, false, 0, 0, null, composer,
                                    196608, 0, 130514);
                            float gap = 4;
                            r.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(modifier, gap));
                            long appsSize = small != 0 ? m0.c_2.G(14) : m0.c_2.G(18);
                            long mutedColor = KioskUi.mutedTextColor;
                            G.P1_2.b("GPay \u00b7 PhonePe \u00b7 Paytm \u00b7 any UPI app", null, mutedColor, appsSize, null, null,
                                    0L, new Q0.k_2(3), 0L, 0, false, 0, 0, null, composer, 6, 0, 130546);
                            float qrGap;
                            if (small != 0) {
                                qrGap = 12;
                            } else {
                                qrGap = 20;
                            }
                            r.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(modifier, qrGap));
                            W.q_2 qrFrame = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.a_2.a(a.a_2.q(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.a_2.a(a.a_2.q(modifier,
                                    x.e_2.a(20)), KioskUi.qrBorderColor, rectangle), 6), x.e_2.a(15)), d0.p_2.c, rectangle), small != 0 ? 10 : 18);
                            s0.H_2 boxPolicy = r.n_2.d(center, false);
                            int boxHash = composer.P;
                            K.l0_2 boxLocals = composer.m();
                            W.q_2 boxModifier = W.a_2.c(composer, qrFrame);
                            composer.a0();
                            if (composer.O) {
                                composer.l(nodeFactory);
                            } else {
                                composer.k0();
                            }
                            K.b_2.v(composer, setPolicy, boxPolicy);
                            K.b_2.v(composer, setLocals, boxLocals);
                            if (composer.O || !U1.j_2.a(composer.L(), boxHash)) {
                                B.j_2.s(boxHash, composer, boxHash, setHash);
                            }
                            K.b_2.v(composer, setModifier, boxModifier);
                            composer.X(-774889206);
                            String payload = qr.qrPayload;
                            // A null qrPayload leaves the bordered box empty but keeps its group
                            // and surrounding layout; otherwise the clamped qrSize value, 200 to
                            // 440, is passed as the second argument.
                            if (payload != null) {
                                KioskUi.qrCode(payload, qrSize.d, null, composer, 0);
                            }
                            composer.p(false);
                            composer.p(true);
                            r.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(modifier, small != 0 ? 10 : padding));
                            G.P1_2.b(B.j_2.o(new StringBuilder("Order "), qr.orderId,
                                    " \u00b7 your print starts as soon as you pay"), null, textColor,
                                    small != 0 ? m0.c_2.G(14) : m0.c_2.G(17), null, null, 0L, new Q0.k_2(3), 0L, 0, false,
                                    0, 0, null, composer, 0, 0, 130546);
                            r.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(modifier, gap));
                            // Mode 1 needs a K.Z_2 here. Its value is split with integer
                            // arithmetic: 125 gives 125 / 60 = 2 before the colon, and 125 % 60 =
                            // 5, passed through a2.i_2.C0 after it.
                            K.V0_2 secondsLeft = (K.Z_2) third;
                            G.P1_2.b("Closes in " + ((Number) secondsLeft.getValue()).intValue() / 60 + ":"
                                    + a2.i_2.C0(String.valueOf(((Number) secondsLeft.getValue()).intValue() % 60)), null, mutedColor,
                                    m0.c_2.G(14), null, KioskUi.monoFont, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 130994);
                            r.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(modifier, small != 0 ? 10 : padding));
                            S.d_2 buttonContent = QrScreenSingletons.buttonLabel;
                            // Runs firstCapture as a T1.a_2, so mode 1 needs an action there even
                            // though the paid branch never reaches this button.
                            G.S0_2.g((T1.a_2) first, null, false, null, null, null, buttonContent, composer, 805306368, 510);
                            composer.p(false);
                        }
                        composer.p(true);
                    }
                    return unit;
                }
            case 2:
                {
                    r.v_2 scope = (r.v_2) o1;
                    K.p_2 composer = (K.p_2) o2;
                    int changed = ((Number) o3).intValue();
                    U1.j_2.e(scope, "$this$DropdownMenu");
                    // Only bits 1 and 16 are tested: changed & 0x11 equal to 16 with composer.B()
                    // true leads to composer.R(). For example, 17 masks to 17 and the items are
                    // emitted.
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        // Items follow list order; an empty list emits none, and a null list
                        // throws NullPointerException when the loop starts.
                        for (ShopInfo shopInfo : (List<ShopInfo>) second) {
                            S.d_2 label = S.j_2.d(633088206, new ShopLabel(1, shopInfo), composer);
                            composer.X(-1746271574);
                            DashboardViewModel viewModel = (DashboardViewModel) first;
                            // | rather than || makes both composer.i(viewModel) and
                            // composer.g(shopInfo) run on every pass, even when the first is
                            // already true.
                            boolean inputsChanged = composer.i(viewModel) | composer.g(shopInfo);
                            Object remembered = composer.L();
                            // The ShopSelectAction is rebuilt only when a check reports a change
                            // or the stored value is K.k_2.a, and is then stored with composer.h0.
                            // Otherwise the stored one is reused, with the viewModel, shopInfo and
                            // third it was built with.
                            if (inputsChanged || remembered == K.k_2.a) {
                                K.Z_2 expanded = (K.Z_2) third;
                                remembered = new ShopSelectAction(viewModel, shopInfo, expanded, 1);
                                composer.h0(remembered);
                            }
                            T1.a_2 action = (T1.a_2) remembered;
                            composer.p(false);
                            G.o_2.b(label, action, null, false, null, null, composer, 6);
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    r.N_2 flowRow = (r.N_2) o1;
                    K.p_2 composer = (K.p_2) o2;
                    int changed = ((Number) o3).intValue();
                    U1.j_2.e(flowRow, "$this$FlowRow");
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        // Three buttons in fixed order, each taking the capture of the same
                        // position as a T1.a_2. With the typed constructor they follow argument
                        // order; with the Object one the first two buttons take the first two
                        // arguments reversed.
                        S.d_2 firstLabel = ComposableSingletons_OrderScreensKt.firstActionLabel;
                        G.S0_2.e((T1.a_2) first, null, false, null, null, null, null, firstLabel, composer, 805306368, 510);
                        S.d_2 secondLabel = ComposableSingletons_OrderScreensKt.secondActionLabel;
                        G.S0_2.e((T1.a_2) second, null, false, null, null, null, null, secondLabel, composer, 805306368, 510);
                        S.d_2 thirdLabel = ComposableSingletons_OrderScreensKt.thirdActionLabel;
                        G.S0_2.e((T1.a_2) third, null, false, null, null, null, null, thirdLabel, composer, 805306368, 510);
                    }
                    return unit;
                }
            default:
                {
                    r.v_2 scope = (r.v_2) o1;
                    K.p_2 composer = (K.p_2) o2;
                    int changed = ((Number) o3).intValue();
                    U1.j_2.e(scope, "$this$FormPage");
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        // The header row holding logo, brand text and badge is opened with the
                        // same container sequence as mode 1 and closed by composer.p(true) right
                        // after the badge.
                        Common.verticalSpace(24, composer, 6);
                        W.h_2 centerVertically = W.c_2.n;
                        r.e0_2 rowPolicy = r.d0_2.a(r.i_2.a, centerVertically, composer, 48);
                        int hash = composer.P;
                        K.l0_2 locals = composer.m();
                        W.q_2 rowModifier = W.a_2.c(composer, modifier);
                        u0.k_2.c.getClass();
                        u0.i_2 nodeFactory = u0.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        K.b_2.v(composer, u0.j_2.f, rowPolicy);
                        K.b_2.v(composer, u0.j_2.e, locals);
                        u0.h_2 setHash = u0.j_2.g;
                        if (composer.O || !U1.j_2.a(composer.L(), hash)) {
                            B.j_2.s(hash, composer, hash, setHash);
                        }
                        K.b_2.v(composer, u0.j_2.d, rowModifier);
                        KioskUi.logo(40, null, false, composer, 6, 6);
                        Common.horizontalSpace(10, composer, 6);
                        K.W0_2 localTypography = W1_2.a;
                        G.P1_2.b("papernest", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                F0.M_2.a(((V1_2) composer.k(localTypography)).f, 0L, 0L, J0.u_2.l, null, m0.c_2.F(-0.5), 0L, null,
                                16777083), composer, 6, 0, 65534);
                        Common.horizontalSpace(6, composer, 6);
                        Common.badge("Partner", 0L, 0L, composer, 6, 6);
                        composer.p(true);
                        Common.verticalSpace(36, composer, 6);
                        F0.M_2 headlineStyle = ((V1_2) composer.k(localTypography)).d;
                        G.P1_2.b("Self-service printing for your shop", null, 0L, 0L, null, null, 0L, null,
                                m0.c_2.G(38), 0, false, 0, 0, headlineStyle, composer, 6, 6, 64510);
                        Common.verticalSpace(10, composer, 6);
                        long mutedColor = KioskUi.mutedTextColor;
                        G.P1_2.b("Customers scan, upload and pay by UPI. Your printer prints. You see every rupee here.",
                                null, mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((V1_2) composer.k(localTypography)).j, composer, 390, 0,
                                65530);
                        Common.verticalSpace(32, composer, 6);
                        // The icon is built only while the static m0.c_2.b is null and is then
                        // stored there, so later calls from any instance reuse that object instead
                        // of replaying the path.
                        j0.f_2 storefront = m0.c_2.b;
                        if (storefront == null) {
                            j0.e_2 iconBuilder = new j0.e_2("Rounded.Storefront", false);
                            int defaultFillType = j0.H_2.a;
                            long black = d0.p_2.b;
                            d0.H_2 fill = new d0.H_2(black);
                            j0.g_2 path = new j0.g_2(0);
                            path.j(21.9F, 7.89F);
                            path.i(-1.05F, -3.37F);
                            path.e(-0.22F, -0.9F, -1.0F, -1.52F, -1.91F, -1.52F);
                            path.f(5.05F);
                            path.e(-0.9F, 0.0F, -1.69F, 0.63F, -1.9F, 1.52F);
                            path.h(2.1F, 7.89F);
                            path.d(1.64F, 9.86F, 2.95F, 11.0F, 3.0F, 11.06F);
                            path.m(19.0F);
                            path.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.g(14.0F);
                            path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.n(-7.94F);
                            path.d(22.12F, 9.94F, 22.09F, 8.65F, 21.9F, 7.89F);
                            path.c();
                            path.j(13.0F, 5.0F);
                            path.g(1.96F);
                            path.i(0.54F, 3.52F);
                            path.d(15.59F, 9.23F, 15.11F, 10.0F, 14.22F, 10.0F);
                            path.d(13.55F, 10.0F, 13.0F, 9.41F, 13.0F, 8.69F);
                            path.m(5.0F);
                            path.c();
                            path.j(6.44F, 8.86F);
                            path.d(6.36F, 9.51F, 5.84F, 10.0F, 5.23F, 10.0F);
                            path.d(4.3F, 10.0F, 3.88F, 9.03F, 4.04F, 8.36F);
                            path.h(5.05F, 5.0F);
                            path.g(1.97F);
                            path.h(6.44F, 8.86F);
                            path.c();
                            path.j(11.0F, 8.69F);
                            path.d(11.0F, 9.41F, 10.45F, 10.0F, 9.71F, 10.0F);
                            path.e(-0.75F, 0.0F, -1.3F, -0.7F, -1.22F, -1.48F);
                            path.h(9.04F, 5.0F);
                            path.f(11.0F);
                            path.m(8.69F);
                            path.c();
                            path.j(18.77F, 10.0F);
                            path.e(-0.61F, 0.0F, -1.14F, -0.49F, -1.21F, -1.14F);
                            path.h(16.98F, 5.0F);
                            path.i(1.93F, -0.01F);
                            path.i(1.05F, 3.37F);
                            path.d(20.12F, 9.03F, 19.71F, 10.0F, 18.77F, 10.0F);
                            path.c();
                            j0.e_2.a(iconBuilder, path.a, fill);
                            storefront = iconBuilder.b();
                            m0.c_2.b = storefront;
                        }
                        // First role row runs firstCapture with the storefront icon; the second
                        // runs secondCapture with t2.d_2.D()'s icon, and only the first passes
                        // true as its last argument.
                        a.a_2.h(25008, 0, composer, (T1.a_2) first, storefront, "I own a print shop",
                                "Sales, kiosks, prices and daily reports", true);
                        Common.verticalSpace(12, composer, 6);
                        j0.f_2 kioskIcon = t2.d_2.D();
                        a.a_2.h(432, 16, composer, (T1.a_2) second, kioskIcon, "Set up a kiosk", "Use this tablet next to the printer",
                                false);
                        Common.verticalSpace(28, composer, 6);
                        F0.e_2 builder = new F0.e_2();
                        builder.b("By continuing you agree to the ");
                        J0.u_2 linkWeight = J0.u_2.j;
                        // The int from builder.d goes back to builder.c in a finally block, so
                        // that call is made even if appending "Terms" throws. The same pairing
                        // wraps "Privacy Policy"; only those two spans carry linkWeight.
                        int termsStyle = builder.d(new F0.E(0L, 0L, linkWeight, null, null, null, null, 0L, null, null, null, 0L, null, null,
                                65531));
                        try {
                            builder.b("Terms");
                        } finally {
                            builder.c(termsStyle);
                        }
                        builder.b(" and ");
                        int privacyStyle = builder.d(new F0.E(0L, 0L, linkWeight, null, null, null, null, 0L, null, null, null, 0L, null, null,
                                65531));
                        try {
                            builder.b("Privacy Policy");
                        } finally {
                            builder.c(privacyStyle);
                        }
                        builder.b(".");
                        F0.h_2 annotatedString = builder.e();
                        long fontSize = m0.c_2.G(12);
                        W.q_2 fullWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
                        composer.X(5004770);
                        // Here third must be a v0.Z_2. The LinkAction built from it is stored with
                        // composer.h0 and rebuilt only when composer.i(handler) is true or the
                        // stored value is K.k_2.a; X(5004770) pairs with the p(false) below.
                        v0.Z_2 handler = (v0.Z_2) third;
                        boolean handlerChanged = composer.i(handler);
                        Object remembered = composer.L();
                        if (handlerChanged || remembered == K.k_2.a) {
                            remembered = new LinkAction(handler, 3);
                            composer.h0(remembered);
                        }
                        T1.a_2 onClick = (T1.a_2) remembered;
                        composer.p(false);
                        // Only one action, onClick, goes with the text, so both styled spans share
                        // it; nothing in the string tells a press on Terms from one on Privacy
                        // Policy.
                        G.P1_2.c(annotatedString, androidx.compose.foundation.a_2.e(fullWidth, false, null, onClick, 7), mutedColor, fontSize, 0L,
                                new Q0.k_2(3), 0L, 0, false, 0, 0, null, null, null, composer, 3456, 261616);
                    }
                    return unit;
                }
        }
    }
}
