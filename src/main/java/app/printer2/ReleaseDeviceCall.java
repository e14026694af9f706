/*
 * Posts a release code to the device API and turns the JSON reply into a Released record with the
 * order id and the page, copy, sheet, colour and duplex details.
 */
package app.printer2;

import kiosk.KioskViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import app.api.ApiClient;
import app.api.Released;

import org.json.JSONObject;

public final class ReleaseDeviceCall extends SuspendLambda implements Function2<Object, Object, Object> {
    public final KioskViewModel appId;
    public final String code;

    public ReleaseDeviceCall(KioskViewModel dataManager, String str, Continuation continuation) {
        super(2, continuation);
        this.appId = dataManager;
        this.code = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReleaseDeviceCall) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReleaseDeviceCall(this.appId, this.code, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            ApiClient apiClient = this.appId.client;
            apiClient.getClass();
            String str = this.code;
            Intrinsics.checkNotNullParameter(str, "code");
            // The base URL comes from a function stored on the client and is read when each
            // request is built; the code travels as the one field of the JSON body.
            JSONObject response = apiClient.sendRequest("POST", ((Function0) apiClient.baseUrl).invoke() + "/api/device/release", new JSONObject().put("code", str), true);
            // getString throws when orderId is absent, while optInt and optBoolean give 0 or false
            // for missing counts and flags.
            String string = response.getString("orderId");
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            int pages = response.optInt("pages");
            int copies = response.optInt("copies");
            int sheets = response.optInt("sheets");
            boolean colour = response.optBoolean("colour");
            boolean duplex = response.optBoolean("duplex");
            return new Released(string, pages, copies, sheets, colour, duplex);
        } catch (Throwable undeclared) {
            // Any throw, checked or not, leaves m as it is through rethrow.
            throw rethrow(undeclared);
        }
    }

    // Lets checked exceptions pass without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the same throwable is thrown unchanged; the return type only
        // lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
