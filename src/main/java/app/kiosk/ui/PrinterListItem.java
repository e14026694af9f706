/*
 * Draws one kiosk row of a list by index. It reads the OwnerKiosk at that index and shows it in a
 * ChartKt.Card. The card body is a PrinterStatusCard built from the captured owner state, view
 * model, configured flag and the two MutableState values.
 */
package app.kiosk.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function4;

import app.api.OwnerKiosk;
import app.printer2.AppViewModel;
import app.printer2.OwnerState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class PrinterListItem extends Lambda implements Function4 {
    public final Object kiosks;
    public final boolean configured;
    public final OwnerState ownerState;
    public final AppViewModel viewModel;
    public final MutableState pinFor;
    public final MutableState busy;

    public PrinterListItem(List list, boolean z, OwnerState ownerState, AppViewModel appViewModel, MutableState mutableState, MutableState mutableState2) {
        // Arity 4 matches e, which takes the item scope, the index, the composer and the flags.
        super(4);
        this.kiosks = list;
        this.configured = z;
        this.ownerState = ownerState;
        this.viewModel = appViewModel;
        this.pinFor = mutableState;
        this.busy = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object comparable, Object obj2, Object obj3) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) comparable).intValue();
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        int dirty;
        // Flag bits are filled in only when the caller left them unset. For changed = 0 with g and
        // e both false, dirty becomes 2 | 16 = 18. Since 18 & 0x93 = 18, not 146, shouldExecute gets
        // true as its first argument.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The index must lie within kiosks, or List.get throws.
            OwnerKiosk ownerKiosk = (OwnerKiosk) ((List) kiosks).get(index);
            composer.startReplaceGroup(243245173);
            MutableState pinFor = this.pinFor;
            MutableState busy = this.busy;
            boolean configured = this.configured;
            OwnerState ownerState = this.ownerState;
            AppViewModel viewModel = this.viewModel;
            ChartKt.Card(null, 0L, (Function3) ComposableLambdaKt.rememberComposableLambda(-607433348, true, new PrinterStatusCard(ownerKiosk, configured, ownerState, viewModel, pinFor, busy), composer, 54), composer, 384, 3);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
