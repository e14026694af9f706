/*
 * Renders one of two titled sections for the owner screen, chosen by kind: "Kiosks" with
 * PreviewContentLambda kind 0, or "Recent orders" with kind 1. Both are built through
 * ErrorBuffer.Section and share the stored AppViewModel.
 */
package app.kiosk.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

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
                Composer composer = (Composer) composerArg;
                // render unless nothing changed and the composer may skip
                if ((((Number) changedArg).intValue() & 17) != 16 || !composer.getSkipping()) {
                    ChartKt.TitledSection("Kiosks", null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1433483876, true, new PreviewContentLambda(this.viewModel, 0), composer, 54), composer, 390, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) composerArg;
                // Uses the same check as kind 0; any kind other than 0 renders the recent orders
                // section.
                if ((((Number) changedArg).intValue() & 17) != 16 || !composer2.getSkipping()) {
                    ChartKt.TitledSection("Recent orders", null, (Function2) ComposableLambdaKt.rememberComposableLambda(1643246339, true, new PreviewContentLambda(this.viewModel, 1), composer2, 54), composer2, 390, 2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
