/*
 * Fills a page scope from a one-argument callback. It adds a ContactCardLambda item, then one lazy
 * item per order from state.ordersForShop(), then a DeviceListLambda item for the banner. That
 * last item is added only on wide layouts that have at least one order. The expanded, query,
 * selection and banner state holders are not read here; they are handed to the item lambdas.
 */
package app.kiosk.ui;

import app.printer2.AppViewModel;
import app.printer2.OwnerState;
import java.util.List;

public final class ReportsPageContent implements T1.c_2 {
    public final AppViewModel $callbacks;
    public final OwnerState $state;
    public final K.Z_2 $banner;
    public final K.Z_2 $expanded;
    public final K.Z_2 $query;
    public final K.Z_2 $selection;
    public final boolean $wide;

    public ReportsPageContent(OwnerState ownerState, boolean wide, K.Z_2 expanded, AppViewModel appViewModel, K.Z_2 selection, K.Z_2 query, K.Z_2 banner) {
        this.$state = ownerState;
        this.$wide = wide;
        this.$expanded = expanded;
        this.$callbacks = appViewModel;
        this.$selection = selection;
        this.$query = query;
        this.$banner = banner;
    }

    @Override
    public final Object i(Object arg) {
        t.f_2 pageScope = (t.f_2) arg;
        U1.j_2.e(pageScope, "$this$Page");
        t.f_2.a(pageScope, new S.d_2(225672553, new ContactCardLambda(this.$state, this.$wide, this.$expanded), true));
        List ordersForShop = this.$state.ordersForShop();
        PropertyExtractors keyExtractor = new PropertyExtractors(1);
        // The count comes from the same list instance that the key, item and content lambdas
        // capture, so every index given to them is within that list.
        int size = ordersForShop.size();
        ItemsLambda itemsLambda = new ItemsLambda(2, keyExtractor, ordersForShop);
        ActionJob actionJob = new ActionJob(1, ordersForShop);
        S.d_2 ordersContent = new S.d_2(-632812321, new OrdersContent(ordersForShop, this.$wide, this.$state, this.$callbacks, this.$selection, this.$query), true);
        // one lazy item per order
        pageScope.a.a(size, new B1.f_2(itemsLambda, actionJob, ordersContent));
        // ordersForShop() is called again rather than reusing the captured list; the trailing item
        // needs $wide as well as a non-empty result.
        if (this.$wide && !this.$state.ordersForShop().isEmpty()) {
            t.f_2.a(pageScope, new S.d_2(89715140, new DeviceListLambda(this.$banner, 1), true));
        }
        return G1.o_2.a;
    }
}
