/*
 * Selects one two-argument function body by the int field i. Case 0 renders a chart. Cases 1, 2, 7
 * and 8 act as fold steps over K1.f_2 elements: joining them into text, chaining them into K1.b_2
 * pairs, counting c2.m0_2 elements and finding the first one. The other cases pass a value through
 * or bump a count. Each case casts its Object arguments itself, so a caller passing the wrong
 * types gets a ClassCastException.
 */
package app.kiosk.ui;

public final class LambdaDispatch2 implements T1.e_2 {
    public final int i;

    public LambdaDispatch2(int i, byte b) {
        this.i = i;
    }

    public LambdaDispatch2(int i) {
        this.i = 0;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.i) {
            case 0: {
                K.p_2 composer = (K.p_2) obj;
                ((Integer) obj2).getClass();
                ChartKt.render(K.b_2.y(1), composer);
                return G1.o_2.a;
            }
            case 1: {
                String str = (String) obj;
                K1.f_2 element = (K1.f_2) obj2;
                U1.j_2.e(str, "acc");
                U1.j_2.e(element, "element");
                // Starting from an empty accumulator, element X gives "X", and then element Y
                // gives "X, Y".
                if (str.length() == 0) {
                    return element.toString();
                }
                return str + ", " + element;
            }
            case 2: {
                K1.h_2 acc = (K1.h_2) obj;
                K1.f_2 element2 = (K1.f_2) obj2;
                U1.j_2.e(acc, "acc");
                U1.j_2.e(element2, "element");
                // The element's key is removed from the accumulator first, so each key appears at
                // most once. If the remainder is K1.i_2.d, checked by identity, the element alone
                // is the result.
                K1.h_2 remaining = acc.t(element2.getKey());
                K1.i_2 empty = K1.i_2.d;
                if (remaining == empty) {
                    return element2;
                }
                // the element found under K1.d_2.d is moved to the front of the combined result
                K1.d_2 interceptorKey = K1.d_2.d;
                K1.e_2 interceptor = (K1.e_2) remaining.y(interceptorKey);
                if (interceptor != null) {
                    K1.h_2 rest = remaining.t(interceptorKey);
                    Object combined = rest == empty ? new K1.b_2(interceptor, element2) : new K1.b_2(interceptor, new K1.b_2(element2, rest));
                    return combined;
                }
                return new K1.b_2(element2, remaining);
            }
            case 3: {
                Boolean bool = (Boolean) obj;
                // Unboxing a null Boolean throws NullPointerException. Any other value is returned
                // unchanged.
                bool.booleanValue();
                return bool;
            }
            case 4:
                return ((K1.h_2) obj).s((K1.f_2) obj2);
            case 5:
                return ((K1.h_2) obj).s((K1.f_2) obj2);
            case 6: {
                int count = (Integer) obj;
                return count + 1;
            }
            case 7: {
                Object obj3 = obj;
                K1.f_2 element3 = (K1.f_2) obj2;
                // counts elements of type c2.m0_2; a count of 0 is replaced by the element itself
                if (element3 instanceof c2.m0_2) {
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
                c2.m0_2 found = (c2.m0_2) obj;
                K1.f_2 element4 = (K1.f_2) obj2;
                // Keeps the first c2.m0_2 element seen. Once found is non-null, later elements are
                // ignored.
                if (found == null && (element4 instanceof c2.m0_2)) {
                    return element4;
                }
                return found;
            }
            default: {
                h2.v_2 state = (h2.v_2) obj;
                return state;
            }
        }
    }
}
