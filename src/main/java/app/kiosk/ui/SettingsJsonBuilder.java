/*
 * Builds a JSON object from four mutable states when run and hands it on; variant chooses both the
 * payload and the type target is cast to. Variant 0 builds a profile with name, city, address and
 * phone and passes it to target as a Function1. Any other variant builds notification settings and
 * sends them as the shop PATCH through AppViewModel.updateShop, with nothing to run after. Any
 * failure, including a JSONException or a ClassCastException from a target of the wrong type,
 * leaves invoke() through the catch without being wrapped.
 */
package app.kiosk.ui;

import androidx.compose.runtime.MutableState;

import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

import org.json.JSONObject;

import app.printer2.AppViewModel;

public final class SettingsJsonBuilder implements Function0 {
    public final int variant;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final Object target;

    public SettingsJsonBuilder(Object target, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, int variant) {
        this.variant = variant;
        this.target = target;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.variant) {
                case 0:
                    JSONObject json = new JSONObject();
                    List list = KioskScreens.navItems;
                    JSONObject withName = json.put("name", StringsKt.trim((String) this.firstState.getValue()).toString());
                    JSONObject withCity = withName.put("city", StringsKt.trim((String) this.secondState.getValue()).toString());
                    String address = StringsKt.trim((String) this.thirdState.getValue()).toString();
                    // The address is stored as JSONObject.NULL when A0 returns true for the O0
                    // result; the phone gets the same test, but on the raw state value without O0.
                    JSONObject withAddress = withCity.put("address", StringsKt.isBlank(address) ? JSONObject.NULL : address);
                    String phone = (String) this.fourthState.getValue();
                    JSONObject profile = withAddress.put("phone", StringsKt.isBlank(phone) ? JSONObject.NULL : phone);
                    ((Function1) this.target).invoke(profile);
                    break;
                default:
                    JSONObject settingsJson = new JSONObject();
                    List items = KioskScreens.navItems;
                    String whatsappNumber = (String) this.firstState.getValue();
                    JSONObject withWhatsapp = settingsJson.put("whatsappNumber", StringsKt.isBlank(whatsappNumber) ? JSONObject.NULL : whatsappNumber);
                    // notifyEmail is written as read, with no A0 test, and the two Boolean states
                    // become dailyReport and alerts.
                    JSONObject withReport = withWhatsapp.put("notifyEmail", (String) this.secondState.getValue()).put("dailyReport", ((Boolean) this.thirdState.getValue()).booleanValue());
                    JSONObject settings = withReport.put("alerts", ((Boolean) this.fourthState.getValue()).booleanValue());
                    ((AppViewModel) this.target).updateShop(settings, () -> Unit.INSTANCE);
                    break;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // The throw in front only lets the method end here, since sneakyThrow itself throws
            // thrown.
            throw sneakyThrow(thrown);
        }
    }

    // JSONObject.put declares JSONException; it is passed on unchanged without wrapping
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
