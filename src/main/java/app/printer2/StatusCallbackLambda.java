/*
 * Reads the status string from the stored JSON object and sends it through ApiClient.reportStatus
 * with the stored id, detail, attribute map and count (through reportJobWithOptions).
 */
package app.printer2;

import app.api.ApiClient;
import kiosk.KioskViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import org.json.JSONObject;

public final class StatusCallbackLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final KioskViewModel appId;
    public final JSONObject name;
    public final String repository;
    public final String detail;
    public final Map attributes;
    public final Integer models;

    public StatusCallbackLambda(KioskViewModel dataManager, JSONObject jSONObject, String str, String str2, Map map, Integer num, Continuation continuation) {
        super(2, continuation);
        this.appId = dataManager;
        this.name = jSONObject;
        this.repository = str;
        this.detail = str2;
        this.attributes = map;
        this.models = num;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StatusCallbackLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Map map = this.attributes;
        Integer num = this.models;
        // Every stored value but the scope argument carries over to the copy.
        return new StatusCallbackLambda(this.appId, this.name, this.repository, this.detail, map, num, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            ApiClient apiClient = this.appId.client;
            // getString throws JSONException when status is missing, so nothing is reported in
            // that case.
            String string = this.name.getString("status");
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            Map map = this.attributes;
            Integer num = this.models;
            ApiClient.reportJobWithOptions(apiClient, this.repository, string, this.detail, map, num, 40);
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // JSONException is checked, so rethrow lets it leave invokeSuspend without declaring it.
            throw rethrow(undeclared);
        }
    }

    // Lets checked exceptions pass without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast do nothing, so the same throwable object is thrown.
        throw (T) thrown;
    }
}
