/*
 * Draws one kiosk row of a list by index. It reads the OwnerKiosk at that index and shows it in a
 * ChartKt.Card. The card body is a PrinterStatusCard built from the captured owner state, view
 * model, configured flag and the two K.Z_2 values.
 */
package app.kiosk.ui;

import app.api.OwnerKiosk;
import app.printer2.AppViewModel;
import app.printer2.OwnerState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class PrinterListItem extends Lambda implements T1.g_2 {
    public final Object kiosks;
    public final boolean configured;
    public final OwnerState ownerState;
    public final AppViewModel viewModel;
    public final K.Z_2 pinFor;
    public final K.Z_2 busy;

    public PrinterListItem(List list, boolean z, OwnerState ownerState, AppViewModel appViewModel, K.Z_2 mutableState, K.Z_2 mutableState2) {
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
    public final Object e(Object obj, Comparable comparable, Object obj2, Object obj3) {
        t.c_2 itemScope = (t.c_2) obj;
        int index = ((Number) comparable).intValue();
        K.p_2 composer = (K.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        int dirty;
        // Flag bits are filled in only when the caller left them unset. For changed = 0 with g and
        // e both false, dirty becomes 2 | 16 = 18. Since 18 & 0x93 = 18, not 146, O gets true as
        // its second argument.
        if ((changed & 6) == 0) {
            dirty = (composer.g(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(index) ? 32 : 16;
        }
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            // The index must lie within kiosks, or List.get throws.
            OwnerKiosk ownerKiosk = (OwnerKiosk) ((List) kiosks).get(index);
            composer.X(243245173);
            K.Z_2 pinFor = this.pinFor;
            K.Z_2 busy = this.busy;
            boolean configured = this.configured;
            OwnerState ownerState = this.ownerState;
            AppViewModel viewModel = this.viewModel;
            ChartKt.Card(null, 0L, S.j_2.d(-607433348, new PrinterStatusCard(ownerKiosk, configured, ownerState, viewModel, pinFor, busy), composer), composer, 384, 3);
            composer.p(false);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
