/*
 * Switches the AppViewModel to the Kiosks main tab when invoked, as a no-argument callback that
 * always returns Unit.
 */
package app.kiosk.ui;

import app.printer2.AppViewModel;
import app.printer2.MainTab;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KioskTabSelector implements Function0 {
    public final AppViewModel viewModel;

    public KioskTabSelector(AppViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.selectTab(MainTab.Kiosks);
        return Unit.INSTANCE;
    }
}
