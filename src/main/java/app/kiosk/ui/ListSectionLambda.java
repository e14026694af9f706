/*
 * Draws one of two composables, chosen by which constructor built the instance. The list
 * constructor sets mode 0 and draws ChartKt.BarChart; the string constructor sets mode 1 and draws
 * SetupPartsKt.sectionHeader. Both modes reuse the items, observer and count fields for different
 * types.
 */
package app.kiosk.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


import java.io.Serializable;
import java.util.ArrayList;

public final class ListSectionLambda implements Function2 {
    public final int i;
    public final Serializable items;
    public final Object observer;
    public final int count;

    public ListSectionLambda(String str, ComposableLambda composableLambda, int i) {
        this.i = 1;
        this.items = str;
        this.observer = composableLambda;
        this.count = i;
    }

    public ListSectionLambda(ArrayList arrayList, Modifier modifier, int i, int i2) {
        this.i = 0;
        this.items = arrayList;
        this.observer = modifier;
        this.count = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.i) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Mode 0 always passes the fixed 385 rather than count.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
                ChartKt.BarChart((ArrayList) this.items, (Modifier) this.observer, this.count, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // count | 1 sets bit 0, so a count of 6 passes 7 to K.b_2.y, while 7 stays 7.
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
                SetupPartsKt.sectionHeader((String) this.items, (Function2) this.observer, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            }
        }
    }
}
