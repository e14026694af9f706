/*
 * Runs one of several UI callbacks chosen by which. first and second hold whatever objects that
 * case casts them to, so the pair must match the case or invoke throws ClassCastException. The
 * cases set MutableState values, switch tabs, share or open kiosk links, sign out, forget the saved
 * printer and, in the default, run a regex match. Most cases return Unit, while the default
 * returns the regex match (Regex.find) from the start.
 */
package app.kiosk.ui;

import kotlin.text.Regex;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.UriHandler;

import android.content.Context;

import app.api.OwnerKiosk;
import kotlin.collections.CollectionsKt;
import app.printer2.AppViewModel;
import kiosk.KioskViewModel;
import app.printer2.MainTab;
import app.printer2.OwnerState;
import in.quadarel.kiosk.ui.MainActivity;

import java.util.List;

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
                if (mainActivity.getKioskViewModel().prefs.prefs.contains("pin")) {
                    ((MutableState) obj2).setValue(Boolean.TRUE);
                } else {
                    mainActivity.resetKiosk(null);
                }
                return unit;
            case 1:
                // Takes the first entry of ordersForShop. An empty list gives null, and then the
                // state is left unchanged.
                OwnerKiosk ownerKiosk = (OwnerKiosk) CollectionsKt.firstOrNull(((OwnerState) obj).shopKiosks());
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
                // Forgetting the second printer and clearing its address, status and login block
                // is the view model's removeSecondPrinter.
                ((KioskViewModel) obj).removeSecondPrinter();
                ((MutableState) obj2).setValue(Boolean.FALSE);
                return unit;
            default:
                // The Pattern comes from field e of the U1.u_2 in first and is matched against the
                // text in second. The matcher and start index 0 go to D1.E.l, whose result is
                // returned.
                return ((Regex) obj).find((CharSequence) obj2, 0);
        }
    }
}
