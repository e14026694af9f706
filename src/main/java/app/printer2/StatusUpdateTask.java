/*
 * A no-argument task whose int field picks one of two actions on an AppViewModel: fetching a summary
 * for the text, or writing the text into the UI state and then refreshing.
 */
package app.printer2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StatusUpdateTask implements Function0<Object> {
    public final int repository;
    public final AppViewModel appId;
    public final String text;

    public StatusUpdateTask(AppViewModel fetchManager, String str, int i) {
        this.repository = i;
        this.appId = fetchManager;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        switch (this.repository) {
            case 0:
                // Case 0 always passes 7 as the second fetchSummary argument, whatever the store
                // holds.
                return this.appId.repository.fetchSummary(this.text, 7);
            default:
                AppViewModel kioskStore = this.appId;
                kioskStore.getClass();
                String str = this.text;
                Intrinsics.checkNotNullParameter(str, "f");
                MutableStateFlow mutableStateFlow;
                Object value;
                OwnerState kioskUiState;
                // The copy is rebuilt from a fresh getValue on every pass until compareAndSet accepts
                // it, so it always starts from the value just read.
                do {
                    mutableStateFlow = kioskStore.state;
                    value = mutableStateFlow.getValue();
                    kioskUiState = (OwnerState) value;
                } while (!mutableStateFlow.compareAndSet(value, OwnerState.copy$default(kioskUiState, null, null, null, null, null, null, 0, null, CollectionsKt.emptyList(), str, null, false, false, false, null, null, null, 129279)));
                // The refresh starts only after the update loop has ended.
                kioskStore.refreshData(true);
                return Unit.INSTANCE;
        }
    }
}
