/*
 * Shows one KioskScreens composable for the captured AppViewModel and OwnerState from a
 * two-argument callback, chosen by kind. 0 is PrinterSection, 1 is PrinterScreen, 2 is DeviceList
 * and anything else is PrintersList. Every call passes K.b_2.y(1) as its flags.
 */
package app.kiosk.ui;

import app.printer2.AppViewModel;
import app.printer2.OwnerState;

public final class ReportSectionLauncher implements T1.e_2 {
    public final AppViewModel actions;
    public final int kind;
    public final OwnerState reports;

    public ReportSectionLauncher(AppViewModel appViewModel, OwnerState ownerState, int unused, int kind) {
        this.kind = kind;
        this.actions = appViewModel;
        this.reports = ownerState;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        int kind = this.kind;
        K.p_2 composer = (K.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // Kind 3 and any out-of-range value, such as -1 or 7, all reach PrintersList, so no kind
        // value throws here.
        switch (kind) {
            case 0:
                int sectionFlags = K.b_2.y(1);
                KioskScreens.PrinterSection(this.actions, this.reports, composer, sectionFlags);
                return G1.o_2.a;
            case 1:
                int screenFlags = K.b_2.y(1);
                KioskScreens.PrinterScreen(this.actions, this.reports, composer, screenFlags);
                return G1.o_2.a;
            case 2:
                int deviceFlags = K.b_2.y(1);
                KioskScreens.DeviceList(this.actions, this.reports, composer, deviceFlags);
                return G1.o_2.a;
            default:
                int printersFlags = K.b_2.y(1);
                KioskScreens.PrintersList(this.actions, this.reports, composer, printersFlags);
                return G1.o_2.a;
        }
    }
}
