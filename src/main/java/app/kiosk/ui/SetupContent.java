/*
 * Builds the setup screen pieces as three-argument callbacks, each reading the MutableState given
 * at construction. Case 1 wraps case 0 in a ChartKt.Card. Case 0 lays out the kiosk heading, a
 * description, a spacer and a button row. Case 2 draws the "Use as a kiosk" menu item, and the
 * default draws the advanced toggle label. The buttons get remembered StateSetter handlers over
 * the same state.
 */
package app.kiosk.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.TabletAndroidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SetupContent implements Function3 {
    public final int which;
    public final MutableState state;

    public SetupContent(MutableState mutableState, int i) {
        this.which = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.which) {
            case 0:
                ColumnScope cardScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$PvCard");
                // Drawing is skipped only when bit 0 of the flags is clear, bit 4 is set and
                // composer.getSkipping() is true. For example, 16 gives 16 & 17 = 16 and may skip
                // through skipToGroupEnd(), while 17 gives 17 and always draws.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeWrappersKt.text("Use this device as a kiosk", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), 65534, composer, 6, 0);
                    ComposeWrappersKt.text("Turn this phone or tablet into the kiosk screen next to your printer.", null, ColorPalette.primary, TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, 131058, composer, 3078, 0);
                    ChartKt.horizontalSpacer(10, composer, 6);
                    // startReplaceGroup(5004770) and the later endReplaceGroup() bracket the
                    // remembered handler lookup, so keep them paired when editing.
                    composer.startReplaceGroup(5004770);
                    // Reuse the remembered click handler, creating it on first composition
                    Object L = composer.rememberedValue();
                    if (L == Composer.Companion.getEmpty()) {
                        L = new StateSetter(this.state, 17);
                        composer.updateRememberedValue(L);
                    }
                    Function0 function0 = (Function0) L;
                    composer.endReplaceGroup();
                    // The handler is the remembered StateSetter with selector 17 (sets the state
                    // true), so the same instance is reused on later passes.
                    ButtonKt.OutlinedButton(function0, null, false, null, null, null, null, null, null, (Function3) PairingComposables.pairingDeviceRow, composer, 805306374, 510);
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The card content is a fresh SetupContent with which 0 that shares this
                    // state, so the card body is the case 0 layout.
                    ChartKt.Card(null, ColorPalette.card, (Function3) ComposableLambdaKt.rememberComposableLambda(1231711577, true, new SetupContent(this.state, 0), composer2, 54), composer2, 384, 1);
                }
                return Unit.INSTANCE;
            case 2:
                LazyItemScope itemScope2 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    ImageVector icon = TabletAndroidKt.getTabletAndroid(Icons.Rounded.INSTANCE);
                    composer3.startReplaceGroup(5004770);
                    // This follows the same remember pattern as case 0. It stores a StateSetter
                    // with selector 19 the first time rememberedValue() returns the empty slot.
                    Object L2 = composer3.rememberedValue();
                    if (L2 == Composer.Companion.getEmpty()) {
                        L2 = new StateSetter(this.state, 19);
                        composer3.updateRememberedValue(L2);
                    }
                    Function0 function02 = (Function0) L2;
                    composer3.endReplaceGroup();
                    KioskScreens.MenuItem(function02, icon, "Use as a kiosk", "Turn this device into the kiosk screen", false, composer3, 25008, 8);
                }
                return Unit.INSTANCE;
            default:
                RowScope buttonScope = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((intValue4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // The label reads the state as a Boolean: true shows "Hide advanced" and false
                    // shows "Advanced". A non-Boolean value would fail the cast.
                    ComposeWrappersKt.text(((Boolean) this.state.getValue()).booleanValue() ? "Hide advanced" : "Advanced", null, ColorPalette.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131066, composer4, 0, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
