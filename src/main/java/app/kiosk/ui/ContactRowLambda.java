/*
 * Forwards the stored name, phone, modifier, enabled flag and style to ChartKt.LabeledValue, with
 * flags | 1 passed through K.b_2.y. The Integer second argument is only cast-checked and is never
 * read.
 */
package app.kiosk.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContactRowLambda implements Function2 {
    public final String name;
    public final String phone;
    public final Modifier modifier;
    public final boolean enabled;
    public final int flags;
    public final int style;

    public ContactRowLambda(String str, String str2, Modifier modifier, boolean z, int i, int i2) {
        this.name = str;
        this.phone = str2;
        this.modifier = modifier;
        this.enabled = z;
        this.flags = i;
        this.style = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        ChartKt.LabeledValue(this.name, this.phone, this.modifier, this.enabled, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.style);
        return Unit.INSTANCE;
    }
}
