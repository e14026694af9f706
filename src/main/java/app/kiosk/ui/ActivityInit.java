/*
 * Supplies values that MainActivity asks for through no-argument callbacks, chosen by which.
 * Several cases return members of the activity. Case 6 builds an androidx.lifecycle.Q_2 from the
 * application, the activity and its intent extras. Case 8 pairs case 7, which calls
 * reportFullyDrawn, with the activity's executor i. The default creates the back-press dispatcher
 * and attaches it on newer API levels.
 */
package app.kiosk.ui;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.printer2.PrinterTask;
import in.quadarel.kiosk.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityInit extends Lambda implements Function0 {
    public final int which;
    public final MainActivity activity;

    public ActivityInit(MainActivity mainActivity, int i) {
        super(0);
        this.which = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
            // Cases 0 and 3 share one body. Likewise, cases 1 and 4 both return f(), and cases 2
            // and 5 both return e().
            case 3:
                return (androidx.lifecycle.V_2) this.activity.t.getValue();
            case 1:
                return this.activity.f();
            case 2:
                return this.activity.e();
            case 4:
                return this.activity.f();
            case 5:
                return this.activity.e();
            case 6:
                MainActivity mainActivity = this.activity;
                Application application = mainActivity.getApplication();
                // With no intent, the bundle is null instead of the call failing on getExtras.
                Bundle bundle = mainActivity.getIntent() != null ? mainActivity.getIntent().getExtras() : null;
                return new androidx.lifecycle.Q_2(application, mainActivity, bundle);
            case 7:
                this.activity.reportFullyDrawn();
                return Unit.INSTANCE;
            case 8:
                MainActivity mainActivity2 = this.activity;
                // The report call is not run here. It is wrapped in a new ActivityInit with which
                // 7 and paired with executor i in b.p_2.
                ActivityInit activityInit = new ActivityInit(mainActivity2, 7);
                b.h_2 executor = mainActivity2.i;
                return new b.p_2(executor, activityInit);
            default:
                MainActivity mainActivity3 = this.activity;
                // The dispatcher gets OnBackInvokedAction with code 13 as its callback.
                OnBackInvokedAction onBackInvokedAction = new OnBackInvokedAction(13, mainActivity3);
                b.w_2 dispatcher = new b.w_2(onBackInvokedAction);
                // Below API level 33, the dispatcher is returned without either attachment step.
                if (Build.VERSION.SDK_INT >= 33) {
                    // The dispatcher must be attached on the main thread
                    if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        Looper mainLooper = Looper.getMainLooper();
                        // Off the main thread, the attach is posted to the main looper as
                        // PrinterTask code 3. It runs later, so the dispatcher is returned before
                        // it is attached.
                        new Handler(mainLooper).post(new PrinterTask(3, mainActivity3, dispatcher));
                    } else {
                        b.f_2 observer = new b.f_2(dispatcher, mainActivity3);
                        mainActivity3.d.a(observer);
                    }
                }
                return dispatcher;
        }
    }
}
