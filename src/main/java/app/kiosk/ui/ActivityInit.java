/*
 * Supplies values that MainActivity asks for through no-argument callbacks, chosen by which.
 * Cases 0 to 5 are the three producers of each of the activity's two viewModels() lazies
 * (factory, store, creation extras). Case 6 builds a SavedStateViewModelFactory from the
 * application, the activity and its intent extras. Case 8 is the activity's FullyDrawnReporter,
 * whose report call is case 7. The default is the activity's back-press dispatcher.
 * These are ComponentActivity's own lazies, merged into MainActivity by R8; the library does this
 * work itself, so cases 8 and the default hand back what its public getters return.
 */
package app.kiosk.ui;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import in.quadarel.kiosk.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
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
            // Cases 0 and 3 share one body. Likewise, cases 1 and 4 both return the view model
            // store, and cases 2 and 5 both return the default creation extras.
            case 3:
                return (ViewModelProvider.Factory) this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            case 2:
                return this.activity.getDefaultViewModelCreationExtras();
            case 4:
                return this.activity.getViewModelStore();
            case 5:
                return this.activity.getDefaultViewModelCreationExtras();
            case 6:
                MainActivity mainActivity = this.activity;
                Application application = mainActivity.getApplication();
                // With no intent, the bundle is null instead of the call failing on getExtras.
                Bundle bundle = mainActivity.getIntent() != null ? mainActivity.getIntent().getExtras() : null;
                return new SavedStateViewModelFactory(application, mainActivity, bundle);
            case 7:
                this.activity.reportFullyDrawn();
                return Unit.INSTANCE;
            case 8:
                // The reporter pairs case 7 with the activity's private report executor; the
                // activity builds that one itself.
                return this.activity.getFullyDrawnReporter();
            default:
                // The dispatcher, its fallback and its attachment on API 33 and up are the
                // activity's own.
                return this.activity.getOnBackPressedDispatcher();
        }
    }
}
