/*
 * Provides three small composable bodies chosen by caseIndex, reusing two untyped fields whose
 * meaning differs per case. Case 0 emits a bordered column holding a support contact entry and
 * three policy links, each with a cached click action. Case 1 draws an icon and label inside an
 * outlined button. Any other index draws a label and value pair inside a card.
 */
package app.kiosk.ui;

import android.content.Context;
import app.codec.LazyTask;
import app.printer3.PrinterHelpersKt;

public final class SupportSectionContent implements T1.f_2 {
    /**
     * 0 gives the support list, 1 the button content, anything else the labeled value.
     */
    public final int caseIndex;
    /**
     * A Context in case 0, an icon of type j0.f_2 in case 1, and a label String otherwise; each
     * case casts it to its own type.
     */
    public final Object context;
    /**
     * A link opener of type v0.Z_2 in case 0, the button label in case 1, and the value String
     * otherwise.
     */
    public final Object linkOpener;

    public SupportSectionContent(int i, Object obj, Object obj2) {
        this.caseIndex = i;
        this.context = obj;
        this.linkOpener = obj2;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                U1.j_2.e((t.c_2) obj, "$this$item");
                K.p_2 composer = (K.p_2) obj2;
                if ((((Number) obj3).intValue() & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    W.n_2 baseModifier = W.n_2.a;
                    x.d_2 cardShape = ChartKt.cornerShape;
                    // The modifier is built from the shared corner shape, then gets a 1-unit
                    // border in ColorPalette.Border using the same shape, so border and clip
                    // corners match.
                    W.q_2 borderedModifier = m0.c_2.n(PrinterHelpersKt.q(baseModifier, cardShape), 1, ColorPalette.Border, cardShape);
                    r.u_2 measurePolicy = r.t_2.a(r.i_2.c, W.c_2.p, composer, 0);
                    int compositeKeyHash = composer.P;
                    K.l0_2 localMap = composer.m();
                    W.q_2 materializedModifier = W.a_2.c(composer, borderedModifier);
                    u0.k_2.c.getClass();
                    u0.i_2 nodeFactory = u0.j_2.b;
                    composer.a0();
                    // When composer.O is true a new layout node is created from nodeFactory;
                    // otherwise k0 reuses the existing one, and the measure policy, locals and
                    // modifier are written to it either way.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    K.b_2.v(composer, u0.j_2.f, measurePolicy);
                    K.b_2.v(composer, u0.j_2.e, localMap);
                    u0.h_2 setCompositeKeyHash = u0.j_2.g;
                    // The composite key hash is written only when inserting or when the stored
                    // slot value differs from the current hash.
                    if (composer.O || !U1.j_2.a(composer.L(), compositeKeyHash)) {
                        B.j_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    K.b_2.v(composer, u0.j_2.d, materializedModifier);
                    composer.X(-1633490746);
                    Context context = (Context) this.context;
                    boolean contextChanged = composer.i(context);
                    Object contactAction = composer.L();
                    if (contextChanged || contactAction == K.k_2.a) {
                        // The contact action is a LazyTask with code 3 bound to the Context,
                        // rebuilt only when the Context changes or the slot is empty.
                        contactAction = new LazyTask(3, context);
                        composer.h0(contactAction);
                    }
                    composer.p(false);
                    T1.a_2 onContact = (T1.a_2) contactAction;
                    KioskScreens.MenuItem(3510, 0, composer, onContact, null, "Contact support", "support@shopsite.example", true);
                    composer.X(5004770);
                    v0.Z_2 linkOpener = (v0.Z_2) this.linkOpener;
                    boolean termsChanged = composer.i(linkOpener);
                    Object termsAction = composer.L();
                    if (termsChanged || termsAction == K.k_2.a) {
                        // Each policy entry caches its own LinkOpenAction: index 0 for terms, 1
                        // for privacy, 2 for refunds, all rebuilt only when the link opener
                        // changes.
                        termsAction = new LinkOpenAction(linkOpener, 0);
                        composer.h0(termsAction);
                    }
                    T1.a_2 onTerms = (T1.a_2) termsAction;
                    composer.p(false);
                    KioskScreens.MenuItem(3126, 4, composer, onTerms, null, "Terms of service", null, true);
                    composer.X(5004770);
                    boolean privacyChanged = composer.i(linkOpener);
                    Object privacyAction = composer.L();
                    if (privacyChanged || privacyAction == K.k_2.a) {
                        privacyAction = new LinkOpenAction(linkOpener, 1);
                        composer.h0(privacyAction);
                    }
                    T1.a_2 onPrivacy = (T1.a_2) privacyAction;
                    composer.p(false);
                    KioskScreens.MenuItem(3126, 4, composer, onPrivacy, null, "Privacy policy", null, true);
                    composer.X(5004770);
                    boolean refundChanged = composer.i(linkOpener);
                    Object refundAction = composer.L();
                    if (refundChanged || refundAction == K.k_2.a) {
                        refundAction = new LinkOpenAction(linkOpener, 2);
                        composer.h0(refundAction);
                    }
                    T1.a_2 onRefund = (T1.a_2) refundAction;
                    composer.p(false);
                    KioskScreens.MenuItem(3126, 4, composer, onRefund, null, "Refund policy", null, true);
                    // p(true) closes the column node opened before the menu items, so every entry
                    // above is its child.
                    composer.p(true);
                }
                return G1.o_2.a;
            case 1:
                U1.j_2.e((r.f0_2) obj, "$this$OutlinedButton");
                K.p_2 buttonComposer = (K.p_2) obj2;
                if ((((Number) obj3).intValue() & 17) == 16 && buttonComposer.B()) {
                    buttonComposer.R();
                } else {
                    W.q_2 iconModifier = androidx.compose.foundation.layout.d_2.j(W.n_2.a, 18);
                    long primaryColor = ColorPalette.Primary;
                    // The icon, sized 18, and the label share ColorPalette.Primary; the label uses
                    // font size 13.
                    G.c0_2.a((j0.f_2) this.context, null, iconModifier, primaryColor, buttonComposer, 432, 0);
                    ChartKt.verticalSpacer(6, buttonComposer, 6);
                    long fontSize = m0.c_2.G(13);
                    String label = (String) this.linkOpener;
                    G.P1_2.b(label, null, primaryColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, buttonComposer, 3072, 0, 131058);
                }
                return G1.o_2.a;
            default:
                U1.j_2.e((r.v_2) obj, "$this$PvCard");
                K.p_2 cardComposer = (K.p_2) obj2;
                if ((((Number) obj3).intValue() & 17) == 16 && cardComposer.B()) {
                    cardComposer.R();
                } else {
                    // The label and value come straight from the two fields, cast to String.
                    ChartKt.LabeledValue((String) this.context, (String) this.linkOpener, null, false, cardComposer, 0, 12);
                }
                return G1.o_2.a;
        }
    }
}
