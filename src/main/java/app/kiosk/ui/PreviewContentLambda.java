/*
 * Provides two alternative composable bodies that differ only in the NavigationAction tag (8 or 9)
 * and the label (Manage, from PairingComposables.pairingHeader, or See all, from pairingSubtitle). Each body draws one action button whose click handler is remembered per
 * view model. Composition is skipped when the caller reports nothing changed and the composer
 * allows skipping.
 */
package app.kiosk.ui;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.ButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.printer2.AppViewModel;
import app.printer2.NavigationAction;

public final class PreviewContentLambda implements Function2 {
    /**
     * Chosen in the constructor: 0 selects the first label and tag 8, and any other value selects
     * the second label and tag 9.
     */
    public final int variant;
    public final AppViewModel viewModel;

    public PreviewContentLambda(AppViewModel appViewModel, int i) {
        this.variant = i;
        this.viewModel = appViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the changed flags equal 2 and the composer is skipping,
                // the group is skipped. In any other case the button is emitted.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(5004770);
                    AppViewModel appViewModel = this.viewModel;
                    boolean changed = composer.changed(appViewModel);
                    Object remembered = composer.rememberedValue();
                    // The NavigationAction is rebuilt only when the view model changed or nothing
                    // has been remembered yet. Otherwise the same click instance is reused across
                    // recompositions.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new NavigationAction(appViewModel, 8);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) PairingComposables.pairingHeader, composer, 805306368, 510);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    composer2.startReplaceGroup(5004770);
                    AppViewModel appViewModel2 = this.viewModel;
                    boolean changed2 = composer2.changed(appViewModel2);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new NavigationAction(appViewModel2, 9);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Function0 onClick2 = (Function0) remembered2;
                    composer2.endReplaceGroup();
                    ButtonKt.TextButton(onClick2, null, false, null, null, null, null, null, null, (Function3) PairingComposables.pairingSubtitle, composer2, 805306368, 510);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
