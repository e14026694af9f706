/*
 * Forwards the stored name, phone, modifier, enabled flag and style to ChartKt.LabeledValue, with
 * flags | 1 passed through K.b_2.y. The Integer second argument is only cast-checked and is never
 * read.
 */
package app.kiosk.ui;

public final class ContactRowLambda implements T1.e_2 {
    public final String name;
    public final String phone;
    public final W.q_2 modifier;
    public final boolean enabled;
    public final int flags;
    public final int style;

    public ContactRowLambda(String str, String str2, W.q_2 modifier, boolean z, int i, int i2) {
        this.name = str;
        this.phone = str2;
        this.modifier = modifier;
        this.enabled = z;
        this.flags = i;
        this.style = i2;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        ChartKt.LabeledValue(this.name, this.phone, this.modifier, this.enabled, (K.p_2) obj, K.b_2.y(this.flags | 1), this.style);
        return G1.o_2.a;
    }
}
