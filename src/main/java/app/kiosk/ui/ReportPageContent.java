/*
 * Builds the report page by adding sections to the page scope in a fixed order: stats, a dashboard
 * header, shop setup, summary-only dashboard parts, the shop's orders, and then the recent list.
 * The order of the t.f_2.a calls is the order in which the sections are added. The same
 * AppViewModel, OwnerState and Summary are shared by several section lambdas.
 */
package app.kiosk.ui;

import android.content.Context;

import app.api.SessionHolder;
import app.api.Summary;
import app.printer2.AppViewModel;
import app.printer2.OwnerState;

import java.util.List;

public final class ReportPageContent implements T1.c_2 {
    /**
     * May be null. The summary-only section is then skipped and the recent list falls back below.
     */
    public final Summary report;
    public final OwnerState state;
    public final AppViewModel config;
    public final Context context;
    public final K.Z_2 bindings;

    public ReportPageContent(Summary summary, OwnerState ts, AppViewModel appViewModel, Context context, K.Z_2 mutableState) {
        this.report = summary;
        this.state = ts;
        this.config = appViewModel;
        this.context = context;
        this.bindings = mutableState;
    }

    @Override
    public final Object i(Object obj) {
        t.f_2 pageScope = (t.f_2) obj;
        U1.j_2.e(pageScope, "$this$Page");
        final OwnerState ownerState = this.state;
        final AppViewModel appViewModel = this.config;
        t.f_2.a(pageScope, new S.d_2(-2039664056, new StatsScreenContent(appViewModel, ownerState), true));
        final Summary summary = this.report;
        final Context context = this.context;
        final K.Z_2 mutableState = this.bindings;
        t.f_2.a(pageScope, new S.d_2(1268859647, new DashboardContent(summary, 0), true));
        t.f_2.a(pageScope, new S.d_2(1190869376, new ShopSetupContent(appViewModel, context, ownerState, mutableState), true));
        if (summary != null) {
            t.f_2.a(pageScope, new S.d_2(-1468917981, new DashboardContent(summary, 2), true));
        }
        // The orders header and rows are added only when the shop has orders. For an empty list
        // neither is added.
        if (!ownerState.ordersForShop().isEmpty()) {
            t.f_2.a(pageScope, new S.d_2(23834, new OrderSectionItem(appViewModel, 0), true));
            final List ordersForShop = ownerState.ordersForShop();
            pageScope.a.a(ordersForShop.size(), new SessionHolder(new ItemProvider(0, new PropertyExtractors(2), ordersForShop), new ActionJob(0, ordersForShop), new S.d_2(-632812321, new ShopLoadAction(0, ordersForShop, appViewModel), true)));
        }
        t.f_2.a(pageScope, new S.d_2(1112879105, new OrderSectionItem(appViewModel, 1), true));
        // A null summary and a null recent list both fall back to H1.u_2.d, so the size call below
        // never runs on null.
        List list = summary != null ? summary.recent : null;
        if (list == null) {
            list = H1.u_2.d;
        }
        if (list.isEmpty()) {
            t.f_2.a(pageScope, new S.d_2(-77966437, new DashboardContent(summary, 3), true));
        }
        final List list2 = list;
        // Registers list2.size() items whose providers all share list2. For an empty list this is
        // zero items, and only the DashboardContent(summary, 3) section was added.
        pageScope.a.a(list2.size(), new SessionHolder(new ItemProvider(1, new PropertyExtractors(3), list2), new OrderFetchAction(0, list2), new S.d_2(-632812321, new RecentRowsAction(0, list2), true)));
        return G1.o_2.a;
    }
}
