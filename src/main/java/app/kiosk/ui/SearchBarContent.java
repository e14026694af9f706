/*
 * Renders a search submit button whose enabled state, colors and label depend on the query,
 * the hint and showHint. The click handler is a remembered SettingsJsonBuilder built from the
 * query-change callback and the four states. The label is a composable lambda drawn by
 * ActionButtonContent variant 2.
 */
package app.kiosk.ui;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class SearchBarContent implements Function2 {
    public final boolean showHint;
    public final Function1 onQueryChange;
    public final MutableState query;
    public final MutableState hint;
    public final MutableState onSearch;
    public final MutableState onClear;

    public SearchBarContent(boolean showHint, Function1 onQueryChange, MutableState query, MutableState hint, MutableState onSearch, MutableState onClear) {
        this.showHint = showHint;
        this.onQueryChange = onQueryChange;
        this.query = query;
        this.hint = hint;
        this.onSearch = onSearch;
        this.onClear = onClear;
    }

    @Override
    public final Object invoke(Object composerObject, Object flags) {
        Composer composer = (Composer) composerObject;
        // For this two-argument lambda the flags are masked with 3; a result of 2 with a skipping
        // composer skips the body.
        if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Submitting needs at least two non-space characters in both the query and the hint,
            // and showHint must be false; for example a query of " a " trims to length 1, so the
            // button stays disabled.
            boolean canSubmit = StringsKt.trim((String) this.query.getValue()).toString().length() >= 2 && StringsKt.trim((String) this.hint.getValue()).toString().length() >= 2 && !this.showHint;
            ButtonColors colors = ChartKt.defaultCardColors(composer, 0);
            composer.startReplaceableGroup(-1224400529);
            boolean changed = composer.changed(this.onQueryChange);
            Object rememberedValue = composer.rememberedValue();
            // Only a new onQueryChange instance or an empty slot rebuilds the handler; the states
            // stay as captured on the pass that built it.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new SettingsJsonBuilder(this.onQueryChange, this.query, this.hint, this.onSearch, this.onClear, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 action = (Function0) rememberedValue;
            composer.endReplaceableGroup();
            ButtonKt.Button(action, null, canSubmit, null, colors, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1018894340, true, new ActionButtonContent(2, this.showHint), composer, 54), composer, 805306368, 490);
        }
        return Unit.INSTANCE;
    }
}
