/*
 * Writes a fixed value into a MutableState when invoked, choosing the value by the int code given
 * at construction. Codes 0, 14, 16 to 21 and 24 write true; 1 to 5, 8, 9, 11, 12, 15, 22 and 25
 * write false; 6, 7, 10, 13, 27 and any unlisted code write null. Codes 23, 26 and 28 read the
 * current value first and toggle it.
 */
package app.kiosk.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import in.quadarel.kiosk.ui.MainActivity;
import java.util.List;

public final class StateSetter implements Function0 {
    public final int value;
    public final MutableState state;

    /**
     * The constructor takes the state before the code, the reverse of the field order.
     */
    public StateSetter(MutableState mutableState, int value) {
        this.value = value;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // num stays null unless a toggle below sets it, which is how codes 26 and 28 clear the
        // state.
        Integer num = null;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.value) {
            case 0:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 2: {
                int initialState = MainActivity.$stable;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 3:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 6:
                mutableState.setValue(null);
                return unit;
            case 7:
                mutableState.setValue(null);
                return unit;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 9:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 10:
                mutableState.setValue(null);
                return unit;
            case 11:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 12:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 13:
                mutableState.setValue(null);
                return unit;
            case 14:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 15:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 16: {
                List items = KioskScreens.navItems;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 17: {
                List items = KioskScreens.navItems;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 18: {
                List items = KioskScreens.navItems;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 19: {
                List items = KioskScreens.navItems;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 20: {
                List items = KioskScreens.navItems;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 21: {
                List items = KioskScreens.navItems;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 22: {
                List items = KioskScreens.navItems;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 23:
                // Flips the stored Boolean; the state must already hold a non-null Boolean,
                // because null fails on unboxing and any other type fails the cast.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 24:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 25:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 26:
                // Toggles between 0 and null
                Integer num2 = (Integer) mutableState.getValue();
                // For example, null becomes 0, 5 becomes 0, and 0 becomes null.
                if (num2 == null || num2.intValue() != 0) {
                    num = 0;
                }
                mutableState.setValue(num);
                return unit;
            case 27:
                mutableState.setValue(null);
                return unit;
            case 28:
                // Toggles between 1 and null
                Integer num3 = (Integer) mutableState.getValue();
                // Likewise, null or 3 becomes 1, and 1 becomes null.
                if (num3 == null || num3.intValue() != 1) {
                    num = 1;
                }
                mutableState.setValue(num);
                return unit;
            // Covers negative codes and codes above 28, all of which clear the state to null.
            default:
                mutableState.setValue(null);
                return unit;
        }
    }
}
