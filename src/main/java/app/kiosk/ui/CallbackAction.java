/*
 * Runs one of several UI callbacks chosen by which. first and second hold whatever objects that
 * case casts them to, so the pair must match the case or invoke throws ClassCastException. The
 * cases set MutableState values, switch tabs, share or open kiosk links, sign out, forget the saved
 * printer and, in the default, run a regex match. Most cases return Unit, while the default
 * returns the result of D1.E.l.
 */
package app.kiosk.ui;

import kotlin.text.Regex;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.UriHandler;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;

import app.api.OwnerKiosk;
import app.api.SecurePrefs;
import kotlin.collections.CollectionsKt;
import app.printer2.AppViewModel;
import kiosk.KioskViewModel;
import app.printer2.MainTab;
import app.printer2.OwnerState;
import app.printer2.UiState;
import in.quadarel.kiosk.ui.MainActivity;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackAction implements Function0 {
    public final int which;
    public final Object first;
    public final Object second;

    public CallbackAction(int i, Object obj, Object obj2) {
        this.which = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.first;
        Object obj2 = this.second;
        switch (this.which) {
            case 0:
                int i = MainActivity.$stable;
                MainActivity mainActivity = (MainActivity) obj;
                // When a "pin" is stored, the MutableState in second is set to true. Without one, the
                // kiosk resets straight away with a null argument.
                if (mainActivity.getKioskViewModel().prefs.preferences.contains("pin")) {
                    ((MutableState) obj2).setValue(Boolean.TRUE);
                } else {
                    mainActivity.resetKiosk(null);
                }
                return unit;
            case 1:
                // Takes the first entry of ordersForShop. An empty list gives null, and then the
                // state is left unchanged.
                OwnerKiosk ownerKiosk = (OwnerKiosk) CollectionsKt.firstOrNull(((OwnerState) obj).ordersForShop());
                if (ownerKiosk != null) {
                    List list = KioskScreens.navItems;
                    ((MutableState) obj2).setValue(ownerKiosk);
                }
                return unit;
            case 2:
                ((AppViewModel) obj).selectTab((MainTab) obj2);
                return unit;
            case 3:
                OwnerKiosk ownerKiosk2 = (OwnerKiosk) obj2;
                // The shared text joins the kiosk name and url. String concatenation turns a null
                // field into "null".
                KioskScreens.shareText((Context) obj, "Print at " + ownerKiosk2.name + " with Acme: " + ownerKiosk2.url);
                return unit;
            case 4:
                // The link is built from the kiosk id and handed to a on the UriHandler in first.
                String posterUrl = ("https://app.acme.example/shop/kiosks/" + ((OwnerKiosk) obj2).id + "/poster");
                ((UriHandler) obj).openUri(posterUrl);
                return unit;
            case 5:
                // The state in second is set to false before signOut runs.
                List list2 = KioskScreens.navItems;
                ((MutableState) obj2).setValue(Boolean.FALSE);
                ((AppViewModel) obj).signOut();
                return unit;
            case 6:
                List list3 = KioskScreens.navItems;
                ((MutableState) obj2).setValue((OwnerKiosk) obj);
                return unit;
            case 7:
                KioskViewModel kioskViewModel = (KioskViewModel) obj;
                // The printer is forgotten in the view model, and both stored printer entries are
                // set to null, before the UI state is rewritten and the state in second is set to
                // false.
                kioskViewModel.forgetPreviousPrinter(null, 1);
                SecurePrefs securePrefs = kioskViewModel.prefs;
                securePrefs.setPrinter2Url(null);
                securePrefs.setPrinter(1, null);
                // Clear the printer fields of the UI state with a compare-and-set retry loop
                MutableStateFlow uiState;
                Object value;
                // Each pass rereads the current value and rebuilds the copy from it. h succeeds
                // only if the value is still the one read; otherwise the loop tries again, so a
                // concurrent update is not overwritten.
                do {
                    uiState = kioskViewModel.uiState;
                } while (!uiState.compareAndSet(value = uiState.getValue(),
                        UiState.copy((UiState) value, null, null, 0, 0, false, false, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, false, false, false, false, false, null,
                        null, null, null, null, null, null, null, false, null, false, null, false, null, null, null,
                        null, null, 1073727487, 1919)));
                ((MutableState) obj2).setValue(Boolean.FALSE);
                return unit;
            default:
                // The Pattern comes from field e of the U1.u_2 in first and is matched against the
                // text in second. The matcher and start index 0 go to D1.E.l, whose result is
                // returned.
                Matcher matcher = ((Regex) obj).toPattern().matcher((CharSequence) obj2);
                Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                return D1.E.l(matcher, 0, (CharSequence) obj2);
        }
    }
}
