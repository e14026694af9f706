/*
 * Draws the PIN submit button. It is enabled only when a kiosk is chosen in the session state, the
 * PIN input has exactly four characters and locked is false. Clicking runs an ActionCallback
 * (variant 2) that captures onConfirm together with the session and PIN states. The button content
 * is ActionButtonContent variant 3, which receives the same locked flag.
 */
package app.kiosk.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function3;

import androidx.compose.material3.ButtonKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.material3.ButtonColors;

import app.api.OwnerKiosk;

public final class PinSubmitContent implements Function2 {
    public final boolean locked;
    public final Function2<? super String, ? super OwnerKiosk, Unit> $onConfirm;
    public final MutableState<OwnerKiosk> $sessionState;
    public final MutableState<String> $pinInput;

    public PinSubmitContent(boolean locked, Function2<? super String, ? super OwnerKiosk, Unit> function2, MutableState<OwnerKiosk> sessionState, MutableState<String> pinInput) {
        this.locked = locked;
        this.$onConfirm = function2;
        this.$sessionState = sessionState;
        this.$pinInput = pinInput;
    }

    public final void invoke(Composer composer, int i) {
        // The body is skipped only when the low two flag bits equal 2 and the composer is
        // skipping.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            MutableState<OwnerKiosk> sessionState = this.$sessionState;
            // Both state values are read during composition, so a change to the kiosk or the PIN
            // input recomposes this button.
            OwnerKiosk ownerKiosk = sessionState.getValue();
            boolean isLocked = this.locked;
            MutableState<String> mutableState = this.$pinInput;
            // submitting needs a kiosk, a full 4-digit PIN and no lock
            boolean enabled = ownerKiosk != null && mutableState.getValue().length() == 4 && !isLocked;
            ButtonColors defaultColors = ChartKt.defaultCardColors(composer, 0);
            composer.startReplaceGroup(-1746271574);
            Function2<? super String, ? super OwnerKiosk, Unit> onConfirm = this.$onConfirm;
            // The click callback is rebuilt when onConfirm changes or its slot is empty. The two
            // state objects are not compared.
            boolean changed = composer.changed(onConfirm);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionCallback((kotlin.Function) onConfirm, sessionState, mutableState, 2);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            // For example, input "123" leaves the button disabled. Input "1234" enables it only if
            // a kiosk is set and locked is false. The check counts characters only.
            ButtonKt.Button(onClick, null, enabled, null, defaultColors, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1898089740, true, new ActionButtonContent(3, isLocked), composer, 54), composer, 805306368, 490);
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
