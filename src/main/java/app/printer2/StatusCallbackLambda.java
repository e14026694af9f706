/*
 * Reads the status string from the stored JSON object and sends it through ApiClient.reportStatus
 * with the stored id, detail, attribute map and count.
 */
package app.printer2;

import app.api.ApiClient;

import java.util.Map;

import org.json.JSONObject;

public final class StatusCallbackLambda extends M1.j_2 implements T1.e_2 {
    public final KioskViewModel appId;
    public final JSONObject name;
    public final String repository;
    public final String detail;
    public final Map attributes;
    public final Integer models;

    public StatusCallbackLambda(KioskViewModel dataManager, JSONObject jSONObject, String str, String str2, Map map, Integer num, K1.c_2 continuation) {
        super(2, continuation);
        this.appId = dataManager;
        this.name = jSONObject;
        this.repository = str;
        this.detail = str2;
        this.attributes = map;
        this.models = num;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((StatusCallbackLambda) k((K1.c_2) obj2, (c2.v_2) obj)).m(G1.o_2.a);
    }

    @Override
    public final K1.c_2 k(K1.c_2 continuation, Object obj) {
        Map map = this.attributes;
        Integer num = this.models;
        // Every stored value but the scope argument carries over to the copy.
        return new StatusCallbackLambda(this.appId, this.name, this.repository, this.detail, map, num, continuation);
    }

    @Override
    public final Object m(Object obj) {
        try {
            H1.m_2.Q(obj);
            ApiClient apiClient = this.appId.appId;
            // getString throws JSONException when status is missing, so nothing is reported in
            // that case.
            String string = this.name.getString("status");
            U1.j_2.d(string, "getString(...)");
            Map map = this.attributes;
            Integer num = this.models;
            ApiClient.reportStatus(apiClient, this.repository, string, this.detail, map, num, 40);
            return G1.o_2.a;
        } catch (Throwable undeclared) {
            // JSONException is checked, so rethrow lets it leave m without m declaring it.
            throw rethrow(undeclared);
        }
    }

    // Lets checked exceptions pass without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast do nothing, so the same throwable object is thrown.
        throw (T) thrown;
    }
}
