/*
 * Wraps one of two screen calls as a T1.e_2, replaying the arguments captured at construction
 * whenever h runs. Kind 0 forwards a target, a label, an icon and content to
 * KioskScreens.IconLabel. Kind 1 forwards an OwnerState and three T1.a_2 actions to
 * PrinterHelpersKt.PrinterErrorScreen.
 */
package app.kiosk.ui;

import app.printer2.OwnerState;
import app.printer3.PrinterHelpersKt;

public final class SetupStepContent implements T1.e_2 {
    public final int kind;
    /**
     * Typed Object because the meaning depends on kind. For kind 0, body holds the label and
     * footer the icon; for kind 1, both hold T1.a_2 actions.
     */
    public final Object target;
    public final T1.a_2 content;
    public final Object body;
    public final Object footer;

    /**
     * changed is accepted but never stored by either constructor.
     */
    public SetupStepContent(OwnerState ownerState, T1.a_2 content, T1.a_2 body, T1.a_2 footer, int changed) {
        this.kind = 1;
        this.target = ownerState;
        this.content = content;
        this.body = body;
        this.footer = footer;
    }

    public SetupStepContent(j0.f_2 target, String label, W.q_2 icon, T1.a_2 content, int changed) {
        this.kind = 0;
        this.target = target;
        this.body = label;
        this.footer = icon;
        this.content = content;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                K.p_2 composer = (K.p_2) composerArg;
                ((Integer) changedArg).getClass();
                // changedArg is only checked to be a non-null Integer, and its value is not used.
                int flags = K.b_2.y(49);
                KioskScreens.IconLabel((j0.f_2) this.target, (String) this.body, (W.q_2) this.footer, this.content, composer, flags);
                return G1.o_2.a;
            }
            default: {
                K.p_2 composer = (K.p_2) composerArg;
                ((Integer) changedArg).getClass();
                // Only a kind-1 instance reaches this branch, so these casts always match what the
                // first constructor stored.
                int flags = K.b_2.y(1);
                T1.a_2 bodyAction = (T1.a_2) this.body;
                T1.a_2 footerAction = (T1.a_2) this.footer;
                PrinterHelpersKt.PrinterErrorScreen((OwnerState) this.target, this.content, bodyAction, footerAction, composer, flags);
                return G1.o_2.a;
            }
        }
    }
}
