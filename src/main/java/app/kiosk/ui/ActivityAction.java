/*
 * Runs one of several MainActivity actions as a no-argument callback, chosen by the which code
 * fixed at construction. Most cases call the activity or its AppViewModel and return Unit. Case 7
 * instead returns a new SecurePrefs bound to the activity, so callers must not assume a Unit
 * result. Cases 0 and 6 are the same sign-out path, and cases 2 and 4 are the same retry path.
 */
package app.kiosk.ui;

import android.content.Intent;
import android.net.Uri;

import app.api.SecurePrefs;
import app.api.Session;
import kotlin.ResultKt;
import app.printer2.AppViewModel;
import app.printer2.MainTab;
import app.printer2.PrinterTask;
import in.quadarel.kiosk.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityAction implements Function0 {
    /**
     * Selects the branch in invoke. Any value outside 0 to 9 falls to the default, which resets
     * the kiosk with "owner".
     */
    public final int which;
    public final MainActivity activity;

    public ActivityAction(MainActivity mainActivity, int i) {
        this.which = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.which) {
            case 0:
                int i = MainActivity.$stable;
                AppViewModel authViewModel = mainActivity.getAuthViewModel();
                SecurePrefs securePrefs = authViewModel.store;
                Session session = securePrefs.getSession();
                // The session is read before the stored session and shop id are cleared, so the
                // PrinterTask thread still receives it. With no stored session, nothing is cleared
                // or started and only the reset below runs.
                if (session != null) {
                    securePrefs.setSession(null);
                    securePrefs.setShopId(null);
                    new Thread(new PrinterTask(0, authViewModel, session)).start();
                }
                // This runs whether or not a session existed, so every call of this case resets
                // the kiosk with "kiosk".
                mainActivity.resetKiosk("kiosk");
                return unit;
            case 1:
                int i2 = MainActivity.$stable;
                mainActivity.getAuthViewModel().goToWelcome();
                return unit;
            case 2:
                int i3 = MainActivity.$stable;
                mainActivity.getAuthViewModel().clearError();
                // clearError runs first and the retry second, in the same order as case 4.
                mainActivity.getAuthViewModel().load();
                return unit;
            case 3:
                int i4 = MainActivity.$stable;
                try {
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://app.acme.example/partner")));
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                return unit;
            case 4:
                int i5 = MainActivity.$stable;
                mainActivity.getAuthViewModel().clearError();
                mainActivity.getAuthViewModel().load();
                return unit;
            case 5:
                int i6 = MainActivity.$stable;
                mainActivity.getAuthViewModel().selectTab(MainTab.Home);
                return unit;
            case 6:
                int i7 = MainActivity.$stable;
                AppViewModel authViewModel4 = mainActivity.getAuthViewModel();
                SecurePrefs securePrefs2 = authViewModel4.store;
                Session session2 = securePrefs2.getSession();
                if (session2 != null) {
                    securePrefs2.setSession(null);
                    securePrefs2.setShopId(null);
                    new Thread(new PrinterTask(0, authViewModel4, session2)).start();
                }
                mainActivity.resetKiosk("kiosk");
                return unit;
            case 7:
                int i8 = MainActivity.$stable;
                return new SecurePrefs(mainActivity);
            case 8:
                int i9 = MainActivity.$stable;
                mainActivity.getClass();
                try {
                    mainActivity.stopLockTask();
                } catch (Throwable th2) {
                    ResultKt.createFailure(th2);
                }
                return unit;
            case 9:
                int i10 = MainActivity.$stable;
                mainActivity.enableLockTask(true);
                return unit;
            default:
                int i11 = MainActivity.$stable;
                mainActivity.resetKiosk("owner");
                return unit;
        }
    }
}
