/*
 * Fills a page scope from a one-argument callback. It adds a ContactCardLambda item, then one lazy
 * item per order from state.shopKiosks(), then the "use this device as a kiosk" card
 * (SetupContent 1) over the banner state. That last item is added only for owners who manage the
 * shop and have at least one kiosk. The expanded, query, selection and banner state holders are not
 * read here; they are handed to the item lambdas.
 */
package app.kiosk.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.printer2.AppViewModel;
import app.printer2.OwnerState;
import java.util.List;

public final class ReportsPageContent implements Function1 {
    public final AppViewModel $callbacks;
    public final OwnerState $state;
    public final MutableState $banner;
    public final MutableState $expanded;
    public final MutableState $query;
    public final MutableState $selection;
    public final boolean $canManage;

    public ReportsPageContent(OwnerState ownerState, boolean canManage, MutableState expanded, AppViewModel appViewModel, MutableState selection, MutableState query, MutableState banner) {
        this.$state = ownerState;
        this.$canManage = canManage;
        this.$expanded = expanded;
        this.$callbacks = appViewModel;
        this.$selection = selection;
        this.$query = query;
        this.$banner = banner;
    }

    @Override
    public final Object invoke(Object arg) {
        LazyListScope pageScope = (LazyListScope) arg;
        Intrinsics.checkNotNullParameter(pageScope, "$this$Page");
        pageScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(225672553, true, new ContactCardLambda(this.$state, this.$canManage, this.$expanded)));
        List ordersForShop = this.$state.shopKiosks();
        PropertyExtractors keyExtractor = new PropertyExtractors(1);
        // The count comes from the same list instance that the key, item and content lambdas
        // capture, so every index given to them is within that list.
        int size = ordersForShop.size();
        Function1<Integer, Object> itemsLambda = index -> keyExtractor.invoke(ordersForShop.get(index));
        Function1<Integer, Object> actionJob = index -> null;
        ComposableLambda ordersContent = ComposableLambdaKt.composableLambdaInstance(-632812321, true, new PrinterListItem(ordersForShop, this.$canManage, this.$state, this.$callbacks, this.$selection, this.$query));
        // one lazy item per order
        pageScope.items(size, itemsLambda, actionJob, (Function4) ordersContent);
        // ordersForShop() is called again rather than reusing the captured list; the trailing item
        // needs $canManage (the owner may manage the shop) as well as a non-empty result.
        if (this.$canManage && !this.$state.shopKiosks().isEmpty()) {
            pageScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(89715140, true, new SetupContent(this.$banner, 1)));
        }
        return Unit.INSTANCE;
    }
}
