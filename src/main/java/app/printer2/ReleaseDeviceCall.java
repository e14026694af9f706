/*
 * Posts a release code to the device API and turns the JSON reply into a Released record with the
 * order id and the page, copy, sheet, colour and duplex details.
 */
package app.printer2;

import app.api.ApiClient;
import app.api.Released;

import org.json.JSONObject;

public final class ReleaseDeviceCall extends M1.j_2 implements T1.e_2 {
    public final KioskViewModel appId;
    public final String code;

    public ReleaseDeviceCall(KioskViewModel dataManager, String str, K1.c_2 continuation) {
        super(2, continuation);
        this.appId = dataManager;
        this.code = str;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((ReleaseDeviceCall) k((K1.c_2) obj2, (c2.v_2) obj)).m(G1.o_2.a);
    }

    @Override
    public final K1.c_2 k(K1.c_2 continuation, Object obj) {
        return new ReleaseDeviceCall(this.appId, this.code, continuation);
    }

    @Override
    public final Object m(Object obj) {
        try {
            H1.m_2.Q(obj);
            ApiClient apiClient = this.appId.appId;
            apiClient.getClass();
            String str = this.code;
            U1.j_2.e(str, "code");
            // The base URL comes from a function stored on the client and is read when each
            // request is built; the code travels as the one field of the JSON body.
            JSONObject response = apiClient.sendRequest("POST", ((T1.a_2) apiClient.baseUrl).a() + "/api/device/release", new JSONObject().put("code", str), true);
            // getString throws when orderId is absent, while optInt and optBoolean give 0 or false
            // for missing counts and flags.
            String string = response.getString("orderId");
            U1.j_2.d(string, "getString(...)");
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
