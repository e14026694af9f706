package app.kiosk.ui;

import app.api.OwnerKiosk;

public final class KioskQrContent implements T1.e_2 {
    public final int kind;
    public final OwnerKiosk $k;

    public KioskQrContent(OwnerKiosk ownerKiosk, int kind) {
        this.kind = kind;
        this.$k = ownerKiosk;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                K.p_2 composer = (K.p_2) composerArg;
                // When changed & 3 is 2 and B() is true, kind 0 returns after composer.R().
                // Otherwise it always shows the name.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    if (composer.B()) {
                        composer.R();
                        return G1.o_2.a;
                    }
                }
                G.P1_2.b(this.$k.name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return G1.o_2.a;
            default:
                K.p_2 qrComposer = (K.p_2) composerArg;
                // This is the same test inverted: the layout is built unless changed & 3 is 2 and
                // B() is true, in which case control falls through to R().
                if ((((Number) changedArg).intValue() & 3) != 2 || !qrComposer.B()) {
                    W.g_2 alignment = W.c_2.q;
                    W.n_2 modifier = W.n_2.a;
                    W.q_2 fullWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
                    r.u_2 columnPolicy = r.t_2.a(r.i_2.c, alignment, qrComposer, 48);
                    int columnHash = qrComposer.P;
                    K.l0_2 columnLocals = qrComposer.m();
                    W.q_2 columnModifier = W.a_2.c(qrComposer, fullWidth);
                    u0.k_2.c.getClass();
                    u0.i_2 constructor = u0.j_2.b;
                    qrComposer.a0();
                    // qrComposer.O chooses between l(constructor) and k0, and the box below makes
                    // the same choice.
                    if (qrComposer.O) {
                        qrComposer.l(constructor);
                    } else {
                        qrComposer.k0();
                    }
                    u0.h_2 setMeasurePolicy = u0.j_2.f;
                    K.b_2.v(qrComposer, setMeasurePolicy, columnPolicy);
                    u0.h_2 setLocals = u0.j_2.e;
                    K.b_2.v(qrComposer, setLocals, columnLocals);
                    u0.h_2 setHash = u0.j_2.g;
                    // The hash setter runs when O is true or when the value from L() differs from
                    // columnHash.
                    if (qrComposer.O || !U1.j_2.a(qrComposer.L(), columnHash)) {
                        B.j_2.s(columnHash, qrComposer, columnHash, setHash);
                    }
                    u0.h_2 setModifier = u0.j_2.d;
                    K.b_2.v(qrComposer, setModifier, columnModifier);
                    // corner is used twice, as the argument of x.e_2.a and as the last argument of
                    // layout.c_2.f, so changing it changes both.
                    float corner = 16;
                    W.q_2 background = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.a_2.a(a.a_2.q(modifier,
                            x.e_2.a(corner)), ColorPalette.surface, d0.C_2.a_3), corner);
                    s0.H_2 boxPolicy = r.n_2.d(W.c_2.d, false);
                    int boxHash = qrComposer.P;
                    K.l0_2 boxLocals = qrComposer.m();
                    W.q_2 boxModifier = W.a_2.c(qrComposer, background);
                    qrComposer.a0();
                    if (qrComposer.O) {
                        qrComposer.l(constructor);
                    } else {
                        qrComposer.k0();
                    }
                    K.b_2.v(qrComposer, setMeasurePolicy, boxPolicy);
                    K.b_2.v(qrComposer, setLocals, boxLocals);
                    if (qrComposer.O || !U1.j_2.a(qrComposer.L(), boxHash)) {
                        B.j_2.s(boxHash, qrComposer, boxHash, setHash);
                    }
                    K.b_2.v(qrComposer, setModifier, boxModifier);
                    String url = this.$k.url;
                    ColorPalette.qrImage(url, 200, null, qrComposer, 48);
                    // Pairs with the box's a0. The spacer and two texts that follow come before
                    // the final p(true), which pairs with the column's a0.
                    qrComposer.p(true);
                    ChartKt.horizontalSpacer(10, qrComposer, 6);
                    String shortUrl = a2.i_2.E0(url, "https://");
                    J0.m_2 fontFamily = ColorPalette.fontFamily;
                    long fontSize = m0.c_2.G(12);
                    long subtle = ColorPalette.subtle;
                    G.P1_2.b(shortUrl, null, subtle, fontSize, null, fontFamily, 0L, new Q0.k_2(3), 0L, 0, false, 0, 0, null, qrComposer, 3072, 0, 130482);
                    ChartKt.horizontalSpacer(6, qrComposer, 6);
                    G.P1_2.b("Customers scan this to print at this kiosk.", null, subtle, m0.c_2.G(13), null, null, 0L, new Q0.k_2(3), 0L, 0, false, 0, 0, null, qrComposer, 3078, 0, 130546);
                    qrComposer.p(true);
                    return G1.o_2.a;
                }
                qrComposer.R();
                return G1.o_2.a;
        }
    }
}
