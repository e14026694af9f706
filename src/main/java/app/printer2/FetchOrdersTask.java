/*
 * Loads one page of up to 30 owner orders for a shop, using the UI state's filter and paging
 * cursor, and returns the parsed orders together with the next cursor in a G1.h_2.
 */
package app.printer2;

import app.api.OwnerApiClient;
import util.KioskSetup;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FetchOrdersTask implements T1.a_2 {
    public final KioskStore appId;
    public final String shopId;
    public final KioskUiState repository;
    public final boolean refresh;

    public FetchOrdersTask(KioskStore fetchManager, String str, KioskUiState kioskUiState, boolean z) {
        this.appId = fetchManager;
        this.shopId = str;
        this.repository = kioskUiState;
        this.refresh = z;
    }

    @Override
    public final Object a() {
        try {
            String string;
            OwnerApiClient ownerApiClient = this.appId.repository;
            KioskUiState kioskUiState = this.repository;
            // A refresh starts over instead of paging on from the last cursor.
            String str = this.refresh ? null : kioskUiState.ordersNext;
            String str2 = this.shopId;
            U1.j_2.e(str2, "shopId");
            String str3 = kioskUiState.ordersFilter;
            U1.j_2.e(str3, "filter");
            // A null cursor, or a null from B.j_2.j, leaves the suffix empty, so no before
            // parameter follows limit=30.
            if (str == null || (string = B.j_2.j("&before=", URLEncoder.encode(str, "UTF-8"))) == null) {
                string = "";
            }
            // Shop id, filter and cursor are each URL-encoded as UTF-8, so spaces or ampersands in
            // them cannot split the query.
            JSONObject jSONObject = OwnerApiClient.request(ownerApiClient, "GET", "/api/owner/orders?shopId=" + URLEncoder.encode(str2, "UTF-8") + "&filter=" + URLEncoder.encode(str3, "UTF-8") + "&limit=30" + string, null, 12);
            JSONArray jSONArray = jSONObject.getJSONArray("orders");
            U1.j_2.d(jSONArray, "getJSONArray(...)");
            ArrayList list = KioskSetup.objectList(jSONArray);
            ArrayList orders = new ArrayList<>(H1.n_2.T(list));
            // Each JSON object is parsed in the order the server sent it, so the list keeps server
            // order.
            for (JSONObject order : (ArrayList<JSONObject>) list) {
                orders.add(OwnerApiClient.parseOrder(order));
            }
            String next = KioskSetup.stringOrNull("next", jSONObject);
            return new G1.h_2(orders, next);
        } catch (Throwable undeclared) {
            // Checked exceptions, such as the one URLEncoder.encode declares, leave a() unchanged.
            throw rethrow(undeclared);
        }
    }

    // Lets checked exceptions pass without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
