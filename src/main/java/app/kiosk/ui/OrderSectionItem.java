/*
 * Renders one of two titled sections for the owner screen, chosen by kind: "Kiosks" with
 * PreviewContentLambda kind 0, or "Recent orders" with kind 1. Both are built through
 * ErrorBuffer.Section and share the stored AppViewModel.
 */
package app.kiosk.ui;

import app.printer2.AppViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class OrderSectionItem implements Function3 {
    public final int kind;
    public final AppViewModel viewModel;

    public OrderSectionItem(AppViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                K.p_2 composer = (K.p_2) composerArg;
                // render unless nothing changed and the composer may skip
                if ((((Number) changedArg).intValue() & 17) != 16 || !composer.B()) {
                    ErrorBuffer.Section("Kiosks", null, S.j_2.d(-1433483876, new PreviewContentLambda(this.viewModel, 0), composer), composer, 390, 2);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            default: {
                K.p_2 composer2 = (K.p_2) composerArg;
                // Uses the same check as kind 0; any kind other than 0 renders the recent orders
                // section.
                if ((((Number) changedArg).intValue() & 17) != 16 || !composer2.B()) {
                    ErrorBuffer.Section("Recent orders", null, S.j_2.d(1643246339, new PreviewContentLambda(this.viewModel, 1), composer2), composer2, 390, 2);
                } else {
                    composer2.R();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
