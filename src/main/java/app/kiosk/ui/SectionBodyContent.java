/*
 * Shows one kiosk either as a printer status card or as a printer list item, chosen by mode,
 * passing the same kiosk and click action to either.
 */
package app.kiosk.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.api.OwnerKiosk;

public final class SectionBodyContent implements Function2 {
    public final OwnerKiosk title;
    public final Function0 onClick;
    public final int mode;

    /**
     * The OwnerKiosk is stored as title and the action as onClick; the third int is not kept.
     */
    public SectionBodyContent(OwnerKiosk ownerKiosk, Function0 onDismiss, int i, int mode) {
        this.mode = mode;
        this.title = ownerKiosk;
        this.onClick = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int currentMode = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();

        // Mode 0 uses flags from RecomposeScopeImplKt.updateChangedFlags(49) for the status card; every other mode uses RecomposeScopeImplKt.updateChangedFlags(1)
        // for the list item.
        switch (currentMode) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                KioskScreens.PrinterStatusCard(title, onClick, composer, flags);

                return Unit.INSTANCE;
            }

            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                KioskScreens.PrinterItem(title, onClick, composer, flags);

                return Unit.INSTANCE;
            }
        }
    }
}
