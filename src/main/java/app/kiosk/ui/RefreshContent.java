/*
 * Wraps a refreshable screen from a three-argument callback, in two variants that nest. Any
 * nonzero kind calls I.j_2.a with OwnerState.refreshing, a remembered refresh action and a padded
 * modifier, and its content is a new RefreshContent of kind 0. Kind 0 then shows one of five
 * KioskScreens chosen by the ordinal of the state's tab. Both share the same OwnerState,
 * AppViewModel and onRefresh.
 */
package app.kiosk.ui;

import app.printer2.AppViewModel;
import app.printer2.NavigationAction;
import app.printer2.OwnerState;

public final class RefreshContent implements T1.f_2 {
    public final int kind;
    public final AppViewModel $actions;
    public final T1.a_2 $onRefresh;
    public final OwnerState $reports;

    public RefreshContent(OwnerState ownerState, AppViewModel appViewModel, T1.a_2 onRefresh, int kind) {
        this.kind = kind;
        this.$reports = ownerState;
        this.$actions = appViewModel;
        this.$onRefresh = onRefresh;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                r.r_2 pullToRefreshScope = (r.r_2) scopeArg;
                K.p_2 composer = (K.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                U1.j_2.e(pullToRefreshScope, "$this$PullToRefreshBox");
                // When changed & 17 equals 16 (16 or 48, since 48 & 17 == 16) and composer.B() is
                // true, only composer.R() runs and no screen is chosen.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    // show the screen of the selected tab
                    switch (this.$reports.tab.ordinal()) {
                        case 0:
                            // Every branch, the throwing one included, calls composer.p(false)
                            // after its own composer.X key, so the two calls stay paired on every
                            // path.
                            composer.X(-163578480);
                            KioskScreens.PrinterScreen(this.$actions, this.$reports, composer, 0);
                            composer.p(false);
                            break;
                        case 1:
                            composer.X(-163577038);
                            KioskScreens.DeviceList(this.$actions, this.$reports, composer, 0);
                            composer.p(false);
                            break;
                        case 2:
                            composer.X(-163575520);
                            KioskScreens.OrderCard(this.$actions, this.$reports, this.$onRefresh, composer, 0);
                            composer.p(false);
                            break;
                        case 3:
                            composer.X(-163573549);
                            KioskScreens.PrinterSection(this.$actions, this.$reports, composer, 0);
                            composer.p(false);
                            break;
                        case 4:
                            composer.X(-163571934);
                            KioskScreens.ProfileCard(this.$actions, this.$reports, this.$onRefresh, composer, 0);
                            composer.p(false);
                            break;
                        // An ordinal above 4 throws G1.d_2, so a tab value without a case here
                        // makes this content throw.
                        default:
                            composer.X(-163579577);
                            composer.p(false);
                            throw new G1.d_2();
                    }
                }
                return G1.o_2.a;
            }
            default: {
                r.Z_2 paddingValues = (r.Z_2) scopeArg;
                K.p_2 composer = (K.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                U1.j_2.e(paddingValues, "pad");
                // When intValue & 6 is 0, 4 or 2 is first added depending on
                // composer.g(paddingValues). For example, 16 with g false becomes 18, and 18 & 19
                // == 18 matches, so only R runs if B is true. Starting from 0 gives 2, which
                // draws.
                if ((((intValue & 6) == 0 ? intValue | (composer.g(paddingValues) ? 4 : 2) : intValue) & 19) == 18 && composer.B()) {
                    composer.R();
                } else {
                    OwnerState ownerState = this.$reports;
                    boolean refreshing = ownerState.refreshing;
                    composer.X(5004770);
                    AppViewModel appViewModel = this.$actions;
                    boolean changed = composer.i(appViewModel);
                    Object rememberedValue = composer.L();
                    // A new NavigationAction(appViewModel, 10) is stored only when composer.i
                    // reports a change or the value from L() is K.k_2.a. Otherwise the stored
                    // action is reused as the same object.
                    if (changed || rememberedValue == K.k_2.a) {
                        rememberedValue = new NavigationAction(appViewModel, 10);
                        composer.h0(rememberedValue);
                    }
                    T1.a_2 refreshAction = (T1.a_2) rememberedValue;
                    composer.p(false);
                    I.j_2.a(refreshing, refreshAction,
                            androidx.compose.foundation.layout.c_2.e(W.n_2.a, paddingValues)
                            .e(androidx.compose.foundation.layout.d_2.c), null, null, null,
                            S.j_2.d(-1993464094, new RefreshContent(ownerState, appViewModel, this.$onRefresh, 0), composer), composer, 1572864);
                }
                return G1.o_2.a;
            }
        }
    }
}
