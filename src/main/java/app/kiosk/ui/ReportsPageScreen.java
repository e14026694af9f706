/*
 * Runs one of two one-argument callbacks, with the constructor fixing which. Kind 0 fills a page
 * scope with an OwnerStateSlot row and a StatsScreenContent item. It then adds either a retry item
 * when the summary is null, or summary cards, optional per-kiosk items, a title and a
 * ReportCardLambda item. Kind 1 is a disposable-effect body: it starts a KioskEffectJob in the
 * captured coroutine scope when the watched state holds a non-null Integer. It returns a
 * DisposeTask around that job.
 */
package app.kiosk.ui;

import androidx.lifecycle.AndroidViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.DisposableEffectScope;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import app.api.Summary;
import app.printer2.AppViewModel;
import kiosk.KioskViewModel;
import app.printer2.OwnerState;

public final class ReportsPageScreen implements Function1 {
    public final Context context;
    public final int kind;
    public final Object payload;
    public final Object state;
    /**
     * Holds the KioskViewModel for kind 1 and the AppViewModel for kind 0. payload and state also
     * change type with kind, so the casts below depend on the constructor used.
     */
    public final AndroidViewModel viewModel;

    public ReportsPageScreen(CoroutineScope coroutineScope, MutableState mutableState, Context context, KioskViewModel kioskViewModel) {
        this.kind = 1;
        this.payload = coroutineScope;
        this.state = mutableState;
        this.context = context;
        this.viewModel = kioskViewModel;
    }

    public ReportsPageScreen(Summary summary, OwnerState ownerState, AppViewModel appViewModel, Context context) {
        this.kind = 0;
        this.payload = summary;
        this.state = ownerState;
        this.viewModel = appViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                LazyListScope pageScope = (LazyListScope) arg;
                Intrinsics.checkNotNullParameter(pageScope, "$this$Page");
                OwnerState ownerState = (OwnerState) this.state;
                pageScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(800386434, true, new OwnerStateSlot(ownerState, 0)));
                AppViewModel appViewModel = (AppViewModel) this.viewModel;
                pageScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-174453397, true, new StatsScreenContent(ownerState, appViewModel, 4)));
                Summary summary = (Summary) this.payload;
                if (summary == null) {
                    pageScope.item(null, null, (Function3) PairingComposables.pairingRetryButton);
                } else {
                    pageScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-5309622, true, new DashboardContent(summary, 5)));
                    pageScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(163834153, true, new DashboardContent(summary, 6)));
                    pageScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(332977928, true, new DashboardContent(summary, 7)));
                    // The link and DashboardContent 9 items are added only when byKiosk has at
                    // least one entry. The title and report card follow in either case.
                    if (summary.byKiosk.size() > 0) {
                        pageScope.item(null, null, (Function3) PairingComposables.pairingLink);
                        pageScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(103318489, true, new DashboardContent(summary, 9)));
                    }
                    pageScope.item(null, null, (Function3) PairingComposables.pairingTitle);
                    pageScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(671265478, true, new ReportCardLambda(ownerState, appViewModel, this.context, 1)));
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) arg, "$this$DisposableEffect");
                Integer value = (Integer) ((MutableState) this.state).getValue();
                // job stays null when the state value is null, and the DisposeTask is then built
                // with null.
                Job job = null;
                if (value != null) {
                    KioskEffectJob effectJob = new KioskEffectJob(this.context, (KioskViewModel) this.viewModel, null);
                    job = BuildersKt.launch((CoroutineScope) this.payload, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, effectJob);
                }
                return new DisposeTask(0, job);
        }
    }
}
