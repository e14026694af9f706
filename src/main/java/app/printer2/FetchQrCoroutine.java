/*
 * Coroutine that fetches the device's current QR order from the cloud API and maps it to a
 * KioskQr, or returns null when the response has no qr object. invoke makes a fresh instance bound
 * to the given continuation and returns its result directly.
 */
package app.printer2;

import kiosk.KioskViewModel;
import kotlin.text.StringsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.api.ApiClient;
import app.api.KioskQr;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class FetchQrCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final KioskViewModel viewModel;

    public FetchQrCoroutine(KioskViewModel kioskViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = kioskViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((FetchQrCoroutine) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchQrCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            ApiClient apiClient = this.viewModel.client;
            // baseUrl is a function evaluated on every request, so each fetch uses the current
            // base; the call is a GET on the device QR path under it.
            JSONObject jSONObjectOptJSONObject = apiClient.sendRequest("GET", ((Function0) apiClient.baseUrl).invoke() + "/api/device/qr", null, true).optJSONObject("qr");
            if (jSONObjectOptJSONObject == null) {
                return null;
            }
            // orderId is required: getString throws JSONException when it is absent, and that
            // exception leaves the coroutine unchanged. shortId defaults to "", and amountPaise
            // and secondsLeft default to 0.
            String string = jSONObjectOptJSONObject.getString("orderId");
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String strOptString = jSONObjectOptJSONObject.optString("shortId");
            Intrinsics.checkNotNullExpressionValue(strOptString, "optString(...)");
            int iOptInt = jSONObjectOptJSONObject.optInt("amountPaise");
            // paid is true only when state is exactly "paid".
            boolean zA = Intrinsics.areEqual(jSONObjectOptJSONObject.optString("state"), "paid");
            // An explicit JSON null, a missing key (for which optString gives "") and a blank
            // string all become null. Example: {"upi":"  "} gives upi null.
            String strOptString2 = jSONObjectOptJSONObject.isNull("upi") ? null : jSONObjectOptJSONObject.optString("upi");
            if (strOptString2 == null || StringsKt.isBlank(strOptString2)) {
                strOptString2 = null;
            }
            String strOptString3 = jSONObjectOptJSONObject.isNull("code") ? null : jSONObjectOptJSONObject.optString("code");
            if (strOptString3 == null || StringsKt.isBlank(strOptString3)) {
                strOptString3 = null;
            }
            return new KioskQr(string, strOptString, iOptInt, zA, strOptString2, strOptString3, jSONObjectOptJSONObject.optInt("secondsLeft"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
