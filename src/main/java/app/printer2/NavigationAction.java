/*
 * Zero-argument function bound to one AppViewModel, whose kind selects the effect: supplying the
 * server URL, the stored session or the kiosk token, fetching the owner's account, launching the
 * account deletion, switching tab, or launching a shop refresh. Kinds 0 to 4 return what they
 * supply or fetch; the rest return Unit.
 */
package app.printer2;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
                return this.viewModel.store.getServer();
            case 1:
                return this.viewModel.store.getSession();
            case 2:
                return this.viewModel.repository.fetchOwnerProfile();
            case 3:
                // Kinds 0 and 3 both give the server URL, and kinds 7 and 8 both select Kiosks.
                return this.viewModel.store.getServer();
            case 4:
                return this.viewModel.store.getToken();
            case 5:
                AppViewModel appViewModel = this.viewModel;
                appViewModel.launchAction(new DeleteAccountAction(appViewModel, null));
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
                BuildersKt.launch(ViewModelKt.getViewModelScope(appViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShopRefreshCoroutine(true, appViewModel2));
                return Unit.INSTANCE;
        }
    }
}
