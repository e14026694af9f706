/*
 * Turns one argument into a value chosen by variant: an order or kiosk id, a prefixed order key, a
 * null test, or a type-narrowed element.
 */
package app.kiosk.ui;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

import app.api.OrderRow;
import app.api.OwnerKiosk;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Small single-argument lambdas (list keys, a null test, a safe cast); the variant picks which one runs. */
public final class PropertyExtractors implements Function1 {
    public final int variant;

    public PropertyExtractors(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        switch (variant) {
            case 0: {
                OrderRow row = (OrderRow) value;
                Intrinsics.checkNotNullParameter(row, "it");
                return row.id;
            }
            case 1: {
                OwnerKiosk kiosk = (OwnerKiosk) value;
                Intrinsics.checkNotNullParameter(kiosk, "it");
                return kiosk.id;
            }
            // Identical to variant 1.
            case 2: {
                OwnerKiosk kiosk = (OwnerKiosk) value;
                Intrinsics.checkNotNullParameter(kiosk, "it");
                return kiosk.id;
            }
            case 3: {
                OrderRow row = (OrderRow) value;
                Intrinsics.checkNotNullParameter(row, "it");
                // The "r" prefix keeps these keys distinct from variant 0's bare ids.
                return "r" + row.id;
            }
            case 4: {
                // Only this branch and the default accept null without throwing.
                return value == null;
            }
            default: {
                // Values other than a CoroutineContext.Element throw ClassCastException; null, or
                // an element that is not a CoroutineDispatcher, yields null.
                CoroutineContext.Element element = (CoroutineContext.Element) value;
                return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
            }
        }
    }
}
