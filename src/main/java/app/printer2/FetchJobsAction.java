/*
 * Downloads the device's print jobs from the cloud API and turns each JSON entry into a Job. m
 * sends a GET to the base URL plus /api/device/jobs, walks the jobs array by index, and returns an
 * ArrayList holding one Job per element in array order.
 */
package app.printer2;

import app.api.Job;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FetchJobsAction extends M1.j_2 implements T1.e_2 {

    public final KioskViewModel this$0;
    public FetchJobsAction(KioskViewModel kioskViewModel, K1.c_2 continuation) {
        super(2, continuation);
        this.this$0 = kioskViewModel;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        c2.v_2 coroutineScope = (c2.v_2) scope;
        return ((FetchJobsAction) k((K1.c_2) continuation, coroutineScope)).m(G1.o_2.a);
    }

    @Override
    public final K1.c_2 k(K1.c_2 continuation, Object value) {
        return new FetchJobsAction(this.this$0, continuation);
    }

    @Override
    public final Object m(Object $result) {
        try {
            H1.m_2.Q($result);
            JSONObject jSONObjectSendRequest = this.this$0.cloudClient.sendRequest("GET", ((T1.a_2) this.this$0.cloudClient.baseUrl).a() + "/api/device/jobs", null, true);
            // If the response has no jobs key, getJSONArray throws JSONException, which escapes
            // through the catch below.
            JSONArray jSONArray = jSONObjectSendRequest.getJSONArray("jobs");
            X1.b_2 indexRange = W1.a_2.c0(0, jSONArray.length());
            ArrayList arrayList = new ArrayList(H1.n_2.T(indexRange));
            Iterator it = indexRange.iterator();
            while (((X1.c_2) it).f) {
                JSONObject jSONObject = jSONArray.getJSONObject(((X1.c_2) it).a());
                // id is required, because getString throws when it is absent; short_id is read
                // with optString instead.
                String string = jSONObject.getString("id");
                U1.j_2.d(string, "getString(...)");
                String optString = jSONObject.optString("short_id");
                U1.j_2.d(optString, "optString(...)");
                // copies falls back to 1 when it is absent, while pages, sheets and the booleans
                // take optInt's and optBoolean's defaults of 0 and false. quality is passed on
                // only as the result of comparing its text with "draft".
                arrayList.add(new Job(string, optString, jSONObject.optInt("pages"), jSONObject.optInt("copies", 1), jSONObject.optBoolean("colour"), jSONObject.optBoolean("duplex"), jSONObject.optInt("sheets"), U1.j_2.a(jSONObject.optString("quality"), "draft"), jSONObject.optBoolean("picture")));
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
