/*
 * Selects one two-argument function body by the int field i. Case 0 redraws ChartKt.Separator.
 * Cases 1, 2, 7 and 8 act as fold steps over CoroutineContext elements: joining them into text,
 * chaining them into CombinedContext pairs, counting ThreadContextElements and finding the first
 * one. The other cases pass a value through or bump a count. Each case casts its Object arguments
 * itself, so a caller passing the wrong types gets a ClassCastException.
 */
package app.kiosk.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.ThreadContextElement;

public final class LambdaDispatch2 implements Function2 {
    public final int i;

    public LambdaDispatch2(int i, byte b) {
        this.i = i;
    }

    public LambdaDispatch2(int i) {
        this.i = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.i) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ChartKt.Separator(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                String str = (String) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                Intrinsics.checkNotNullParameter(str, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Starting from an empty accumulator, element X gives "X", and then element Y
                // gives "X, Y".
                if (str.length() == 0) {
                    return element.toString();
                }
                return str + ", " + element;
            }
            case 2: {
                CoroutineContext acc = (CoroutineContext) obj;
                CoroutineContext.Element element2 = (CoroutineContext.Element) obj2;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element2, "element");
                // The element's key is removed from the accumulator first, so each key appears at
                // most once. If the remainder is EmptyCoroutineContext, checked by identity, the element alone
                // is the result.
                CoroutineContext remaining = acc.minusKey(element2.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                if (remaining == empty) {
                    return element2;
                }
                // the element found under ContinuationInterceptor.Key is moved to the front of the combined
                // result
                ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                ContinuationInterceptor interceptor = (ContinuationInterceptor) remaining.get(interceptorKey);
                if (interceptor != null) {
                    CoroutineContext rest = remaining.minusKey(interceptorKey);
                    Object combined = rest == empty ? new CombinedContext(element2, interceptor) : new CombinedContext(new CombinedContext(rest, element2), interceptor);
                    return combined;
                }
                return new CombinedContext(remaining, element2);
            }
            case 3: {
                Boolean bool = (Boolean) obj;
                // Unboxing a null Boolean throws NullPointerException. Any other value is returned
                // unchanged.
                bool.booleanValue();
                return bool;
            }
            case 4:
                return ((CoroutineContext) obj).plus((CoroutineContext.Element) obj2);
            case 5:
                return ((CoroutineContext) obj).plus((CoroutineContext.Element) obj2);
            case 6: {
                int count = (Integer) obj;
                return count + 1;
            }
            case 7: {
                Object obj3 = obj;
                CoroutineContext.Element element3 = (CoroutineContext.Element) obj2;
                // counts elements of type ThreadContextElement; a count of 0 is replaced by the
                // element itself
                if (element3 instanceof ThreadContextElement) {
                    Integer previous = obj3 instanceof Integer ? (Integer) obj3 : null;
                    // A non-Integer accumulator is treated as 1, so the first match yields 2, and
                    // an accumulator of 3 yields 4. Elements of other types leave the accumulator
                    // untouched.
                    int count = previous != null ? previous : 1;
                    if (count == 0) {
                        obj3 = element3;
                    } else {
                        obj3 = count + 1;
                    }
                }
                return obj3;
            }
            case 8: {
                ThreadContextElement found = (ThreadContextElement) obj;
                CoroutineContext.Element element4 = (CoroutineContext.Element) obj2;
                // Keeps the first ThreadContextElement seen. Once found is non-null, later elements are
                // ignored.
                if (found == null && (element4 instanceof ThreadContextElement)) {
                    return element4;
                }
                return found;
            }
            default: {
                // The state is kotlinx.coroutines.internal.ThreadState, a package-private class, so
                // it is passed through uncast.
                Object state = obj;
                return state;
            }
        }
    }
}
