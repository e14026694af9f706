/*
 * Trailing content of the "Kiosks" setting row (ContactCardLambda mode 2): for a shop the owner
 * can manage, an "Add a kiosk" button that sets the adding state, which opens the add-kiosk dialog.
 */
package app.kiosk.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LoadItemsAction implements Function2 {
    public final boolean canManage;
    public final MutableState adding;

    public LoadItemsAction(boolean canManage, MutableState adding) {
        this.canManage = canManage;
        this.adding = adding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(-1417594540);
        if (this.canManage) {
            composer.startReplaceGroup(5004770);
            Object onClick = composer.rememberedValue();
            if (onClick == Composer.Companion.getEmpty()) {
                onClick = new StateSetter(this.adding, 14);
                composer.updateRememberedValue(onClick);
            }
            composer.endReplaceGroup();
            // LabelContent2 is a no-receiver label, so the button's row scope is dropped here.
            Function3<RowScope, Composer, Integer, Unit> label = (scope, c, changed) -> {
                LabelContent2.addKioskLabel.invoke(c, 0);
                return Unit.INSTANCE;
            };
            ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1417594541, true, label, composer, 54), composer, 805306368, 510);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
