/*
 * Wraps a refreshable screen from a three-argument callback, in two variants that nest. Any
 * nonzero kind calls I.j_2.a with OwnerState.refreshing, a remembered refresh action and a padded
 * modifier, and its content is a new RefreshContent of kind 0. Kind 0 then shows one of five
 * KioskScreens chosen by the ordinal of the state's tab. Both share the same OwnerState,
 * AppViewModel and onRefresh.
 */
package app.kiosk.ui;

import androidx.compose.runtime.Composer;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.printer2.AppViewModel;
import app.printer2.NavigationAction;
import app.printer2.OwnerState;

public final class RefreshContent implements Function3 {
    public final int kind;
    public final AppViewModel $actions;
    public final Function0 $onRefresh;
    public final OwnerState $reports;

    public RefreshContent(OwnerState ownerState, AppViewModel appViewModel, Function0 onRefresh, int kind) {
        this.kind = kind;
        this.$reports = ownerState;
        this.$actions = appViewModel;
        this.$onRefresh = onRefresh;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                BoxScope pullToRefreshScope = (BoxScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(pullToRefreshScope, "$this$PullToRefreshBox");
                // When changed & 17 equals 16 (16 or 48, since 48 & 17 == 16) and composer.getSkipping() is
                // true, only composer.skipToGroupEnd() runs and no screen is chosen.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // show the screen of the selected tab
                    switch (this.$reports.tab.ordinal()) {
                        case 0:
                            // Every branch, the throwing one included, calls composer.endReplaceGroup()
                            // after its own composer.X key, so the two calls stay paired on every
                            // path.
                            composer.startReplaceGroup(-163578480);
                            KioskScreens.PrinterScreen(this.$actions, this.$reports, composer, 0);
                            composer.endReplaceGroup();
                            break;
                        case 1:
                            composer.startReplaceGroup(-163577038);
                            KioskScreens.DeviceList(this.$actions, this.$reports, composer, 0);
                            composer.endReplaceGroup();
                            break;
                        case 2:
                            composer.startReplaceGroup(-163575520);
                            KioskScreens.OrderCard(this.$actions, this.$reports, this.$onRefresh, composer, 0);
                            composer.endReplaceGroup();
                            break;
                        case 3:
                            composer.startReplaceGroup(-163573549);
                            KioskScreens.PrinterSection(this.$actions, this.$reports, composer, 0);
                            composer.endReplaceGroup();
                            break;
                        case 4:
                            composer.startReplaceGroup(-163571934);
                            KioskScreens.ProfileCard(this.$actions, this.$reports, this.$onRefresh, composer, 0);
                            composer.endReplaceGroup();
                            break;
                        // An ordinal above 4 throws G1.d_2, so a tab value without a case here
                        // makes this content throw.
                        default:
                            composer.startReplaceGroup(-163579577);
                            composer.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                PaddingValues paddingValues = (PaddingValues) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(paddingValues, "pad");
                // When intValue & 6 is 0, 4 or 2 is first added depending on
                // composer.changed(paddingValues). For example, 16 with g false becomes 18, and 18 & 19
                // == 18 matches, so only R runs if B is true. Starting from 0 gives 2, which
                // draws.
                if ((((intValue & 6) == 0 ? intValue | (composer.changed(paddingValues) ? 4 : 2) : intValue) & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    OwnerState ownerState = this.$reports;
                    boolean refreshing = ownerState.refreshing;
                    composer.startReplaceGroup(5004770);
                    AppViewModel appViewModel = this.$actions;
                    boolean changed = composer.changedInstance(appViewModel);
                    Object rememberedValue = composer.rememberedValue();
                    // A new NavigationAction(appViewModel, 10) is stored only when composer.i
                    // reports a change or the value from L() is Composer.Companion.getEmpty(). Otherwise the stored
                    // action is reused as the same object.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new NavigationAction(appViewModel, 10);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 refreshAction = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    PullToRefreshKt.PullToRefreshBox(refreshing, refreshAction,
                            PaddingKt.padding(Modifier.Companion, paddingValues).then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)), null, null, null,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(-1993464094, true, new RefreshContent(ownerState, appViewModel, this.$onRefresh, 0), composer, 54), composer, 1572864, 56);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
