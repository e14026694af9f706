/*
 * Builds the search action row inside a FlowRow: a submit text button, an optional hint button and
 * a close button. Each click handler is kept as a remembered value and rebuilt only when the view
 * model, the index or the query state changes, so recomposition reuses the same handler objects.
 * The query text decides whether submitting is allowed, and the close button writes false into the
 * onClear state through a StateSetter. Every startReplaceableGroup must be matched by an end so
 * the group structure stays the same on every pass.
 */
package app.kiosk.ui;

import androidx.compose.material3.ButtonKt;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kiosk.KioskViewModel;

/**
 * Holds the values captured for one row; the view model, index and query are the keys checked
 * before a remembered handler is reused, while onSelect and onClear are only passed into newly
 * built handlers.
 */
public final class PrinterSearchRow implements Function3 {
    public final KioskViewModel printer;
    public final int index;
    public final MutableState query;
    public final String hint;
    public final MutableState onSelect;
    public final MutableState onClear;

    public PrinterSearchRow(KioskViewModel printer, int index, MutableState query, String hint, MutableState onSelect, MutableState onClear) {
        this.printer = printer;
        this.index = index;
        this.query = query;
        this.hint = hint;
        this.onSelect = onSelect;
        this.onClear = onClear;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object flags) {
        FlowRowScope FlowRow = (FlowRowScope) receiver;
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) flags).intValue();
        Intrinsics.checkNotNullParameter(FlowRow, "$this$FlowRow");
        // Masks the flags with 17: a result of 16 with a skipping composer means the body can be
        // skipped; for example flags 16 give 16 and skip, while flags 17 give 17 and recompose.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-1224400529);
            KioskViewModel kioskViewModel = this.printer;
            boolean changed = composer.changedInstance(kioskViewModel);
            int i = this.index;
            // Uses non-short-circuit | so every changed() call runs on each pass and the composer
            // records all three inputs, even when an earlier one already reported a change.
            boolean changed2 = changed | composer.changed(i);
            MutableState mutableState = this.query;
            boolean changed3 = changed2 | composer.changed(mutableState);
            Object rememberedValue = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            MutableState mutableState2 = this.onSelect;
            MutableState mutableState3 = this.onClear;
            if (changed3 || rememberedValue == emptyMarker) {
                rememberedValue = new ResetFieldsAction(kioskViewModel, i, mutableState, mutableState2, mutableState3, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 action = (Function0) rememberedValue;
            composer.endReplaceGroup();
            // Submit is enabled only while the query text is not blank, so an empty or spaces-only
            // query leaves it disabled.
            ButtonKt.Button(action, null, !StringsKt.isBlank((String) mutableState.getValue()), null, SetupPartsKt.buttonColors(composer, 0), null, null, null, null,  (Function3) PrinterInfo.searchSubmitLabel, composer, 805306368, 490);
            composer.startReplaceableGroup(1973531725);
            String str = this.hint;
            // The hint button and its remembered handler exist only when a hint string was
            // supplied; the surrounding group keeps the slots that follow aligned whether or not
            // the hint button appears.
            if (str != null) {
                composer.startReplaceableGroup(-1224400529);
                boolean changed4 = composer.changedInstance(kioskViewModel) | composer.changed(i) | composer.changed(mutableState);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed4 || rememberedValue2 == emptyMarker) {
                    rememberedValue2 = new ResetFieldsAction(kioskViewModel, i, mutableState, mutableState2, mutableState3, 1);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function0 action2 = (Function0) rememberedValue2;
                composer.endReplaceGroup();
                ButtonKt.OutlinedButton(action2, null, false, null, null, null, null, null, null,  (Function3) PrinterInfo.searchHintLabel, composer, 805306368, 510);
            }
            // Closes the hint group, opens the next one and returns its remembered value
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == emptyMarker) {
                // Built only when the slot is empty, because no key is compared here; code 25
                // makes the setter write false into the onClear state.
                rememberedValue3 = new StateSetter(mutableState3, 25);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 action3 = (Function0) rememberedValue3;
            composer.endReplaceGroup();
            ButtonKt.TextButton(action3, null, false, null, null, null, null, null, null,  (Function3) PrinterInfo.searchCloseLabel, composer, 805306374, 510);
        }
        return Unit.INSTANCE;
    }
}
