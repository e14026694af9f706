/*
 * Loads one page of up to 30 owner orders for a shop, using the UI state's filter and paging
 * cursor, and returns the parsed orders together with the next cursor in a Pair.
 */
package app.printer2;

import app.api.OwnerApiClient;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FetchOrdersTask implements Function0 {
    public final AppViewModel appId;
    public final String shopId;
    public final OwnerState repository;
    public final boolean refresh;

    public FetchOrdersTask(AppViewModel fetchManager, String str, OwnerState kioskUiState, boolean z) {
        this.appId = fetchManager;
        this.shopId = str;
        this.repository = kioskUiState;
        this.refresh = z;
    }

    @Override
    public final Object invoke() {
        try {
            String string;
            OwnerApiClient ownerApiClient = this.appId.repository;
            OwnerState kioskUiState = this.repository;
            // A refresh starts over instead of paging on from the last cursor.
            String str = this.refresh ? null : kioskUiState.ordersNext;
            String str2 = this.shopId;
            Intrinsics.checkNotNullParameter(str2, "shopId");
            String str3 = kioskUiState.ordersFilter;
            Intrinsics.checkNotNullParameter(str3, "filter");
            // A null cursor leaves the suffix empty, so no before parameter follows limit=30.
            if (str == null || (string = "&before=" + URLEncoder.encode(str, "UTF-8")) == null) {
                string = "";
            }
            // Shop id, filter and cursor are each URL-encoded as UTF-8, so spaces or ampersands in
            // them cannot split the query.
            JSONObject jSONObject = OwnerApiClient.requestDefault(ownerApiClient, "GET", "/api/owner/orders?shopId=" + URLEncoder.encode(str2, "UTF-8") + "&filter=" + URLEncoder.encode(str3, "UTF-8") + "&limit=30" + string, null, 12);
            JSONArray jSONArray = jSONObject.getJSONArray("orders");
            Intrinsics.checkNotNullExpressionValue(jSONArray, "getJSONArray(...)");
            List<JSONObject> list = OwnerApiClient.toObjectList(jSONArray);
            ArrayList orders = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            // Each JSON object is parsed in the order the server sent it, so the list keeps server
            // order.
            for (JSONObject order : list) {
                orders.add(OwnerApiClient.parseOrderRow(order));
            }
            String next = OwnerApiClient.optStringOrNull("next", jSONObject);
            return new Pair(orders, next);
        } catch (Throwable undeclared) {
            // Checked exceptions, such as the one URLEncoder.encode declares, leave invoke() unchanged.
            throw rethrow(undeclared);
        }
    }

    // Lets checked exceptions pass without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
