/*
 * Lays out the action buttons for one printer in a FlowRow: retry, a USB toggle, a primary action,
 * an optional duplex action, a secondary action and an optional details button. Handlers built
 * here are kept as remembered values keyed on the UiState or KioskViewModel instance and the
 * printer index, so they are recreated only when one of those changes. The message decides whether
 * the print actions are enabled, and the PrinterCaps status decides whether duplex is offered at
 * all.
 */
package app.kiosk.ui;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import app.codec.PrinterCaps;
import app.printer2.DispatchTask;
import kiosk.KioskViewModel;
import app.printer2.UiState;

public final class PrinterStatusActions implements Function3 {
    public final Function0 onRetry;
    public final UiState printer;
    public final int index;
    public final KioskViewModel state;
    public final String message;
    public final PrinterCaps status;
    public final Function0 onDetails;
    /**
     * Used only by the retry button's label content.
     */
    public final boolean showDetails;

    public PrinterStatusActions(Function0 onRetry, UiState printer, int index, KioskViewModel state, String message, PrinterCaps status, Function0 onDetails, boolean showDetails) {
        this.onRetry = onRetry;
        this.printer = printer;
        this.index = index;
        this.state = state;
        this.message = message;
        this.status = status;
        this.onDetails = onDetails;
        this.showDetails = showDetails;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object flags) {
        FlowRowScope FlowRow = (FlowRowScope) receiver;
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) flags).intValue();
        Intrinsics.checkNotNullParameter(FlowRow, "$this$FlowRow");
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Retry calls onRetry directly, without a remembered wrapper; its label comes from
            // ActionButtonContent variant 5 using showDetails.
            ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(-692032278, true, new ActionButtonContent(5, this.showDetails), composer, 54);
            ButtonKt.OutlinedButton(this.onRetry, null, false, null, null, null, null, null, null,  (Function3) composableLambda, composer, 805306368, 510);
            composer.startReplaceableGroup(-1746271574);
            UiState uiState = this.printer;
            boolean changed = composer.changedInstance(uiState);
            int i = this.index;
            boolean changed2 = changed | composer.changed(i);
            KioskViewModel kioskViewModel = this.state;
            // The USB handler depends on all three inputs, so a new UiState, index or view model
            // rebuilds the DispatchTask.
            boolean changed3 = changed2 | composer.changedInstance(kioskViewModel);
            Object rememberedValue = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (changed3 || rememberedValue == emptyMarker) {
                rememberedValue = new DispatchTask(i, 4, uiState, kioskViewModel);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 action = (Function0) rememberedValue;
            composer.endReplaceGroup();
            // The label reuses UsbButtonContent kind 0, which switches between the use and hide
            // text based on the UiState's usbFor.
            ButtonKt.OutlinedButton(action, null, false, null, null, null, null, null, null,  (Function3) ComposableLambdaKt.rememberComposableLambda(1048284115, true, new UsbButtonContent(i, 0, uiState), composer, 54), composer, 805306368, 510);
            composer.startReplaceableGroup(-1633490746);
            boolean changed4 = composer.changedInstance(kioskViewModel) | composer.changed(i);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed4 || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new ActionRunner(kioskViewModel, i, 3);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 action2 = (Function0) rememberedValue2;
            composer.endReplaceGroup();
            // The primary, duplex and secondary buttons are enabled only while a message is
            // present; a null message disables all three.
            boolean hasMessage = this.message != null;
            ButtonKt.OutlinedButton(action2, null, hasMessage, null, null, null, null, null, null,  (Function3) PrinterInfo.printerPrimaryActionLabel, composer, 805306368, 506);
            // This group wraps the conditional duplex button so that its appearing or vanishing
            // does not shift the slots of the buttons after it.
            composer.startReplaceableGroup(-205260189);
            PrinterCaps printerCaps = this.status;
            // Duplex is offered only when status is non-null and reports duplex support; a null
            // status hides the button.
            if (printerCaps != null && printerCaps.supportsDuplex()) {
                composer.startReplaceableGroup(-1633490746);
                boolean changed5 = composer.changedInstance(kioskViewModel) | composer.changed(i);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed5 || rememberedValue3 == emptyMarker) {
                    rememberedValue3 = new ActionRunner(kioskViewModel, i, 4);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function0 action3 = (Function0) rememberedValue3;
                composer.endReplaceGroup();
                ButtonKt.OutlinedButton(action3, null, hasMessage, null, null, null, null, null, null,  (Function3) PrinterInfo.printerDuplexActionLabel, composer, 805306368, 506);
            }
            composer.endReplaceGroup();
            // The secondary handler uses ActionRunner variant 5 and, like the primary (3) and
            // duplex (4) handlers, is keyed only on the view model and the index.
            composer.startReplaceableGroup(-1633490746);
            boolean changed6 = composer.changedInstance(kioskViewModel) | composer.changed(i);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed6 || rememberedValue4 == emptyMarker) {
                rememberedValue4 = new ActionRunner(kioskViewModel, i, 5);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function0 action4 = (Function0) rememberedValue4;
            composer.endReplaceGroup();
            ButtonKt.OutlinedButton(action4, null, hasMessage, null, null, null, null, null, null,  (Function3) PrinterInfo.printerSecondaryActionLabel, composer, 805306368, 506);
            Function0 detailsAction = this.onDetails;
            // The details button appears only when a details callback was supplied, and it calls
            // that callback directly without remembering it.
            if (detailsAction != null) {
                ButtonKt.OutlinedButton(detailsAction, null, false, null, null, null, null, null, null,  (Function3) PrinterInfo.printerDetailsLabel, composer, 805306368, 510);
            }
        }
        return Unit.INSTANCE;
    }
}
