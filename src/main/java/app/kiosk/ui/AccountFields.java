/*
 * A two-argument composable callback whose kind selects one of four content blocks, all bound to
 * the single MutableState held in value. Every block runs only when the flags check passes, and
 * otherwise calls R. Kinds 0, 1 and any value above 2 read value as a String and show it in a text
 * field. Their change handler is a RetryLambda (cases 0, 1 and 22) built on first use and kept in
 * a composer slot. Kind 2 instead hands value to a Credentials click handler, and PairingScreen2
 * uses kind 3 for its Server section.
 */
package app.kiosk.ui;

import app.printer3.PrinterHelpersKt;

public final class AccountFields implements T1.Function2 {
    public final int kind;
    /**
     * Read as a String by kinds 0, 1 and the default branch, so it must hold a String there; kind
     * 2 only passes it on to Credentials.
     */
    public final K.MutableState value;

    public AccountFields(K.MutableState ownerName, int kind) {
        this.kind = kind;
        this.value = ownerName;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        W.n_2 modifier = W.n_2.a;
        G1.Unit unit = G1.Unit.a;
        K.U_2 empty = K.k_2.a;
        // Despite the local name, this holds the field text for every branch except 2.
        K.MutableState visible = this.value;
        switch (this.kind) {
            case 0:
                {
                    K.p_2 composer = (K.p_2) arg1;
                    // Same skip rule as the other bodies: the content runs unless the low two bits
                    // of arg2 are 2 and B() is true.
                    if ((((Number) arg2).intValue() & 3) != 2 || !composer.B()) {
                        String currentValue = (String) visible.getValue();
                        composer.X(5004770);
                        Object remembered = composer.L();
                        // Built only when the slot holds the K.k_2.a sentinel; RetryLambda case 0
                        // stores each edit after passing it with 60 to N0.
                        if (remembered == empty) {
                            remembered = new RetryLambda(visible, 0);
                            composer.h0(remembered);
                        }
                        T1.Function1 onValueChange = (T1.Function1) remembered;
                        composer.p(false);
                        PrinterHelpersKt.LabeledTextField("Name", currentValue, onValueChange, null, "Library, 1st floor", 0, null, false, composer, 24966, 232);
                    } else {
                        composer.R();
                    }
                    break;
                }
            case 1:
                {
                    K.p_2 composer = (K.p_2) arg1;
                    if ((((Number) arg2).intValue() & 3) != 2 || !composer.B()) {
                        r.M_2 arrangement = r.i_2.a;
                        // The two text blocks and the field are placed under a measure policy
                        // built from r.f_2(10) and W.c_2.p; the block closes with the p(true)
                        // after the field.
                        r.u_2 measurePolicy = r.t_2.a(new r.f_2(10), W.c_2.p, composer, 6);
                        int compositeKeyHash = composer.P;
                        K.l0_2 localMap = composer.m();
                        W.q_2 materialized = W.a_2.c(composer, modifier);
                        u0.i_2 constructor = u0.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.k0();
                        }
                        K.b_2.v(composer, u0.j_2.f, measurePolicy);
                        K.b_2.v(composer, u0.j_2.e, localMap);
                        u0.h_2 setCompositeKeyHash = u0.j_2.g;
                        if (composer.O || !U1.Intrinsics.a(composer.L(), Integer.valueOf(compositeKeyHash))) {
                            B.j_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        K.b_2.v(composer, u0.j_2.d, materialized);
                        G.P1_2.b("This removes your login and contact details. If you're the only owner, your shop is switched off and its kiosks are disconnected. Order records are kept without your details, as tax law requires.",
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                        // Passes J0.u_2.j as an extra style argument, which the explanatory text
                        // above does not.
                        G.P1_2.b("This can't be undone.", null, 0L, 0L, J0.u_2.j, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 196614, 0, 131038);
                        // RetryLambda case 1 stores the typed text exactly as entered, with no
                        // trimming or case change, and this branch makes no comparison with
                        // DELETE.
                        String confirmation = (String) visible.getValue();
                        composer.X(5004770);
                        Object remembered = composer.L();
                        if (remembered == empty) {
                            remembered = new RetryLambda(visible, 1);
                            composer.h0(remembered);
                        }
                        T1.Function1 onValueChange = (T1.Function1) remembered;
                        composer.p(false);
                        PrinterHelpersKt.LabeledTextField("Type DELETE to confirm", confirmation, onValueChange, null, null, 0, null, false, composer, 390, 248);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    break;
                }
            case 2:
                {
                    K.p_2 composer = (K.p_2) arg1;
                    if ((((Number) arg2).intValue() & 3) != 2 || !composer.B()) {
                        composer.X(5004770);
                        Object remembered = composer.L();
                        if (remembered == empty) {
                            // The click handler is Credentials case 22 bound to the same state,
                            // and pairingPageTip is the button content.
                            remembered = new Credentials(visible, 22);
                            composer.h0(remembered);
                        }
                        T1.Function0 onClick = (T1.Function0) remembered;
                        composer.p(false);
                        G.S0_2.g(onClick, null, false, null, null, null, PairingComposables.pairingPageTip, composer, 805306374, 510);
                    } else {
                        composer.R();
                    }
                    break;
                }
            default:
                {
                    K.p_2 composer = (K.p_2) arg1;
                    if ((((Number) arg2).intValue() & 3) != 2 || !composer.B()) {
                        String currentValue = (String) visible.getValue();
                        W.q_2 textFieldModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
                        composer.X(5004770);
                        Object remembered = composer.L();
                        if (remembered == empty) {
                            // Case 22 stores the text unchanged, so server input is kept as typed.
                            remembered = new RetryLambda(visible, 22);
                            composer.h0(remembered);
                        }
                        T1.Function1 onValueChange = (T1.Function1) remembered;
                        composer.p(false);
                        // Shows the current value with the cached handler; pinKeypad is passed in
                        // the sixth position along with a true flag.
                        G.J0_2.a(currentValue, onValueChange, textFieldModifier, false, null, PinComposables.pinKeypad, null, null, false, null, null, null, true, 0, 0,
                                null, null, composer, 1573296, 12582912, 8257464);
                    } else {
                        composer.R();
                    }
                    break;
                }
        }
        // Every branch, including the skipped ones, returns G1.Unit.a.
        return unit;
    }
}
