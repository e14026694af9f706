/*
 * Zero-argument UI action bound to one AppViewModel, whose kind selects the effect: confirming,
 * cancelling or resetting the store, starting pairing, launching an app task, switching tab, or
 * launching a shop refresh. Kinds 0 to 4 return whatever the store or pairing call returns; the
 * rest return Unit.
 */
package app.printer2;

import androidx.lifecycle.ViewModelKt;
import app.coroutines.CoroutineLaunch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
    public final int kind;
    public final AppViewModel viewModel;

    public NavigationAction(AppViewModel appViewModel, int i) {
        this.kind = i;
        this.viewModel = appViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.viewModel.store.confirm();
            case 1:
                return this.viewModel.store.cancel();
            case 2:
                return this.viewModel.pairing.start();
            case 3:
                // Kinds 0 and 3 both confirm, and kinds 7 and 8 both select Kiosks.
                return this.viewModel.store.confirm();
            case 4:
                return this.viewModel.store.reset();
            case 5:
                AppViewModel appViewModel = this.viewModel;
                appViewModel.launchTask(new AppTaskCoroutine(appViewModel, null));
                return Unit.INSTANCE;
            case 6:
                this.viewModel.selectTab(MainTab.Settings);
                return Unit.INSTANCE;
            case 7:
                this.viewModel.selectTab(MainTab.Kiosks);
                return Unit.INSTANCE;
            case 8:
                this.viewModel.selectTab(MainTab.Kiosks);
                return Unit.INSTANCE;
            case 9:
                this.viewModel.selectTab(MainTab.Orders);
                return Unit.INSTANCE;
            default:
                // Every kind outside 0 to 9 lands here and launches ShopRefreshCoroutine with true
                // in the view model's scope, so the refresh stops when the view model is cleared.
                AppViewModel appViewModel2 = this.viewModel;
                CoroutineLaunch.launch(ViewModelKt.getViewModelScope(appViewModel2), null, new ShopRefreshCoroutine(true, appViewModel2, null), 3);
                return Unit.INSTANCE;
        }
    }
}
