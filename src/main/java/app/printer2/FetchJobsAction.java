/*
 * Downloads the device's print jobs from the cloud API and turns each JSON entry into a Job. m
 * sends a GET to the base URL plus /api/device/jobs, walks the jobs array by index, and returns an
 * ArrayList holding one Job per element in array order.
 */
package app.printer2;

import kiosk.KioskViewModel;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import app.api.Job;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FetchJobsAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final KioskViewModel this$0;
    public FetchJobsAction(KioskViewModel kioskViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = kioskViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((FetchJobsAction) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FetchJobsAction(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            ResultKt.throwOnFailure($result);
            JSONObject jSONObjectSendRequest = this.this$0.client.sendRequest("GET", ((Function0) this.this$0.client.baseUrl).invoke() + "/api/device/jobs", null, true);
            // If the response has no jobs key, getJSONArray throws JSONException, which escapes
            // through the catch below.
            JSONArray jSONArray = jSONObjectSendRequest.getJSONArray("jobs");
            IntRange indexRange = RangesKt.until(0, jSONArray.length());
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(indexRange, 10));
            IntIterator it = indexRange.iterator();
            while (it.hasNext()) {
                JSONObject jSONObject = jSONArray.getJSONObject(it.nextInt());
                // id is required, because getString throws when it is absent; short_id is read
                // with optString instead.
                String string = jSONObject.getString("id");
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String optString = jSONObject.optString("short_id");
                Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                // copies falls back to 1 when it is absent, while pages, sheets and the booleans
                // take optInt's and optBoolean's defaults of 0 and false. quality is passed on
                // only as the result of comparing its text with "draft".
                arrayList.add(new Job(string, optString, jSONObject.optInt("pages"), jSONObject.optInt("copies", 1), jSONObject.optBoolean("colour"), jSONObject.optBoolean("duplex"), jSONObject.optInt("sheets"), Intrinsics.areEqual(jSONObject.optString("quality"), "draft"), jSONObject.optBoolean("picture")));
            }
            return arrayList;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
