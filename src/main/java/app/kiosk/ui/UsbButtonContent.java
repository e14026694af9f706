/*
 * Supplies one of two composable bodies chosen by kind: kind 0 draws the label text of a USB
 * toggle button, and any other kind draws a FlowRow holding one outlined button. The printer field
 * is typed Object and cast per kind, so kind 0 needs a UiState and other kinds a KioskViewModel,
 * or the cast throws ClassCastException.
 */
package app.kiosk.ui;

import androidx.compose.material3.ButtonKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kiosk.KioskViewModel;
import app.printer2.UiState;

public final class UsbButtonContent implements Function3 {
    public final int kind;
    public final Object printer;
    public final int index;

    /**
     * Arguments arrive as index, kind, printer, an order that differs from the field order, so
     * callers must pass the index first.
     */
    public UsbButtonContent(int index, int kind, Object printer) {
        this.kind = kind;
        this.printer = printer;
        this.index = index;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object flags) {
        switch (this.kind) {
            case 0:
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The label reads "Hide USB printers" only when usbFor equals this row's
                    // index; a null usbFor or another index, such as usbFor 2 for index 0, shows
                    // "Use a USB printer".
                    Integer num = ((UiState) this.printer).usbFor;
                    ComposeWrappersKt.text((num == null || num.intValue() != this.index) ? "Use a USB printer" : "Hide USB printers", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, 122878, composer, 0, 0);
                }
                return Unit.INSTANCE;
            default:
                FlowRowScope FlowRow = (FlowRowScope) receiver;
                Composer composer2 = (Composer) composerObject;
                int intValue2 = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(FlowRow, "$this$FlowRow");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceableGroup(-1633490746);
                    KioskViewModel kioskViewModel = (KioskViewModel) this.printer;
                    boolean changed = composer2.changedInstance(kioskViewModel);
                    int i = this.index;
                    boolean changed2 = changed | composer2.changed(i);
                    Object rememberedValue = composer2.rememberedValue();
                    // The ActionRunner for variant 6 is rebuilt when the view model instance or
                    // the index changes; otherwise the remembered one is reused.
                    if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ActionRunner(kioskViewModel, i, 6);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Function0 action = (Function0) rememberedValue;
                    composer2.endReplaceGroup();
                    ButtonKt.OutlinedButton(action, null, false, null, null, null, null, null, null,  (Function3) PrinterInfo.printerOptionLabel, composer2, 805306368, 510);
                }
                return Unit.INSTANCE;
        }
    }
}
