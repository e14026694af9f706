/*
 * Builds the report page by adding sections to the page scope in a fixed order: stats, a dashboard
 * header, shop setup, summary-only dashboard parts, the shop's orders, and then the recent list.
 * The order of the LazyListScope.a calls is the order in which the sections are added. The same
 * AppViewModel, OwnerState and Summary are shared by several section lambdas.
 */
package app.kiosk.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.functions.Function3;

import kotlin.collections.EmptyList;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.api.OrderRow;
import app.api.OwnerKiosk;
import app.api.Summary;
import app.printer2.AppViewModel;
import app.printer2.OwnerState;

import java.util.List;

public final class ReportPageContent implements Function1 {
    /**
     * May be null. The summary-only section is then skipped and the recent list falls back below.
     */
    public final Summary report;
    public final OwnerState state;
    public final AppViewModel config;
    public final Context context;
    public final MutableState bindings;

    public ReportPageContent(Summary summary, OwnerState ts, AppViewModel appViewModel, Context context, MutableState mutableState) {
        this.report = summary;
        this.state = ts;
        this.config = appViewModel;
        this.context = context;
        this.bindings = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope pageScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(pageScope, "$this$Page");
        final OwnerState ownerState = this.state;
        final AppViewModel appViewModel = this.config;
        pageScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-2039664056, true, new StatsScreenContent(appViewModel, ownerState)));
        final Summary summary = this.report;
        final Context context = this.context;
        final MutableState mutableState = this.bindings;
        pageScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1268859647, true, new DashboardContent(summary, 0)));
        pageScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1190869376, true, new ShopSetupContent(appViewModel, context, ownerState, mutableState)));
        if (summary != null) {
            pageScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1468917981, true, new DashboardContent(summary, 2)));
        }
        // The orders header and rows are added only when the shop has orders. For an empty list
        // neither is added.
        if (!ownerState.shopKiosks().isEmpty()) {
            pageScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(23834, true, new OrderSectionItem(appViewModel, 0)));
            final List ordersForShop = ownerState.shopKiosks();
            // One row per kiosk, keyed by kiosk id; a row opens the Kiosks tab.
            PropertyExtractors kioskKey = new PropertyExtractors(2);
            pageScope.items(ordersForShop.size(), index -> kioskKey.invoke(ordersForShop.get(index)), index -> null, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true,
                    (Function4<LazyItemScope, Integer, Composer, Integer, Unit>) (item, index, composer, changed) -> {
                        KioskScreens.PrinterItem((OwnerKiosk) ordersForShop.get(index), new KioskTabSelector(appViewModel), composer, 0);
                        return Unit.INSTANCE;
                    }));
        }
        pageScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1112879105, true, new OrderSectionItem(appViewModel, 1)));
        // A null summary and a null recent list both fall back to EmptyList.INSTANCE, so the size call below
        // never runs on null.
        List list = summary != null ? summary.recent : null;
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        if (list.isEmpty()) {
            pageScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-77966437, true, new DashboardContent(summary, 3)));
        }
        final List list2 = list;
        // Registers list2.size() items whose providers all share list2. For an empty list this is
        // zero items, and only the DashboardContent(summary, 3) section was added.
        PropertyExtractors orderKey = new PropertyExtractors(3);
        pageScope.items(list2.size(), index -> orderKey.invoke(list2.get(index)), index -> null, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true,
                (Function4<LazyItemScope, Integer, Composer, Integer, Unit>) (item, index, composer, changed) -> {
                    KioskScreens.OrderRow((OrderRow) list2.get(index), composer, 0);
                    return Unit.INSTANCE;
                }));
        return Unit.INSTANCE;
    }
}
