/*
 * Shows one KioskScreens composable for the captured AppViewModel and OwnerState from a
 * two-argument callback, chosen by kind. 0 is PrinterSection, 1 is PrinterScreen, 2 is DeviceList
 * and anything else is PrintersList. Every call passes RecomposeScopeImplKt.updateChangedFlags(1) as its flags.
 */
package app.kiosk.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.printer2.AppViewModel;
import app.printer2.OwnerState;

public final class ReportSectionLauncher implements Function2 {
    public final AppViewModel actions;
    public final int kind;
    public final OwnerState reports;

    public ReportSectionLauncher(AppViewModel appViewModel, OwnerState ownerState, int unused, int kind) {
        this.kind = kind;
        this.actions = appViewModel;
        this.reports = ownerState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Kind 3 and any out-of-range value, such as -1 or 7, all reach PrintersList, so no kind
        // value throws here.
        switch (kind) {
            case 0:
                int sectionFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                KioskScreens.PrinterSection(this.actions, this.reports, composer, sectionFlags);
                return Unit.INSTANCE;
            case 1:
                int screenFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                KioskScreens.PrinterScreen(this.actions, this.reports, composer, screenFlags);
                return Unit.INSTANCE;
            case 2:
                int deviceFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                KioskScreens.DeviceList(this.actions, this.reports, composer, deviceFlags);
                return Unit.INSTANCE;
            default:
                int printersFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                KioskScreens.PrintersList(this.actions, this.reports, composer, printersFlags);
                return Unit.INSTANCE;
        }
    }
}
