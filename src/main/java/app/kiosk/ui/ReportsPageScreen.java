/*
 * Runs one of two one-argument callbacks, with the constructor fixing which. Kind 0 fills a page
 * scope with an OwnerStateSlot row and a StatsScreenContent item. It then adds either a retry item
 * when the summary is null, or summary cards, optional per-kiosk items, a title and a
 * ReportCardLambda item. Kind 1 is a disposable-effect body: it starts a KioskEffectJob in the
 * captured coroutine scope when the watched state holds a non-null Integer. It returns a
 * DisposeTask around that job.
 */
package app.kiosk.ui;

import android.content.Context;
import app.api.Summary;
import app.printer2.AppViewModel;
import app.printer2.KioskViewModel;
import app.printer2.OwnerState;

public final class ReportsPageScreen implements T1.c_2 {
    public final Context context;
    public final int kind;
    public final Object payload;
    public final Object state;
    /**
     * Holds the KioskViewModel for kind 1 and the AppViewModel for kind 0. payload and state also
     * change type with kind, so the casts below depend on the constructor used.
     */
    public final androidx.lifecycle.a_2 viewModel;

    public ReportsPageScreen(c2.v_2 coroutineScope, K.Z_2 mutableState, Context context, KioskViewModel kioskViewModel) {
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
    public final Object i(Object arg) {
        switch (this.kind) {
            case 0:
                t.f_2 pageScope = (t.f_2) arg;
                U1.j_2.e(pageScope, "$this$Page");
                OwnerState ownerState = (OwnerState) this.state;
                t.f_2.a(pageScope, new S.d_2(800386434, new OwnerStateSlot(ownerState, 0), true));
                AppViewModel appViewModel = (AppViewModel) this.viewModel;
                t.f_2.a(pageScope, new S.d_2(-174453397, new StatsScreenContent(ownerState, appViewModel, 4), true));
                Summary summary = (Summary) this.payload;
                if (summary == null) {
                    t.f_2.a(pageScope, PairingComposables.pairingRetryButton);
                } else {
                    t.f_2.a(pageScope, new S.d_2(-5309622, new DashboardContent(summary, 5), true));
                    t.f_2.a(pageScope, new S.d_2(163834153, new DashboardContent(summary, 6), true));
                    t.f_2.a(pageScope, new S.d_2(332977928, new DashboardContent(summary, 7), true));
                    // The link and DashboardContent 9 items are added only when byKiosk has at
                    // least one entry. The title and report card follow in either case.
                    if (summary.byKiosk.size() > 0) {
                        t.f_2.a(pageScope, PairingComposables.pairingLink);
                        t.f_2.a(pageScope, new S.d_2(103318489, new DashboardContent(summary, 9), true));
                    }
                    t.f_2.a(pageScope, PairingComposables.pairingTitle);
                    t.f_2.a(pageScope, new S.d_2(671265478, new ReportCardLambda(ownerState, appViewModel, this.context, 1), true));
                }
                return G1.o_2.a;
            default:
                U1.j_2.e((K.F_2) arg, "$this$DisposableEffect");
                Integer value = (Integer) ((K.Z_2) this.state).getValue();
                // job stays null when the state value is null, and the DisposeTask is then built
                // with null.
                c2.j0_2 job = null;
                if (value != null) {
                    KioskEffectJob effectJob = new KioskEffectJob(this.context, (KioskViewModel) this.viewModel, null);
                    job = c2.x_2.p((c2.v_2) this.payload, null, effectJob, 3);
                }
                return new DisposeTask(0, job);
        }
    }
}
