/*
 * Chooses between two Compose interfaces from a stored mode: a locked kiosk flow driven by
 * KioskViewModel and an account flow driven by AppViewModel. The mode is read from SecurePrefs
 * preferences each time it is needed, and a stored token without a mode counts as kiosk. In kiosk
 * mode the activity keeps the screen on, hides the system bars and starts lock task on every
 * resume, and a USB attach intent triggers a printer reconnect. resetKiosk changes mode by saving
 * the new value and restarting the activity, so that onCreate picks the matching content again.
 */
package `in`.quadarel.kiosk.ui

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.viewModelScope
import auth.ErrorScreen
import auth.ProjectsScreen
import auth.SignInScreen
import auth.WelcomeScreen
import app.api.DelayOptions
import app.api.SecurePrefs
import app.api.PinLocked
import `in`.quadarel.kiosk.AdminReceiver
import kioskscreens.KioskScreen
import kioskscreens.PairingScreen
import kotlinx.coroutines.launch
import screens.HomeScreen
import screens.PinDialog
import screens.SetupScreen
import app.kiosk.ui.ActivityAction
import app.kiosk.ui.ColorPalette
import app.printer2.AppViewModel
import kiosk.KioskViewModel
import app.printer2.MainTab
import app.printer2.SetupTab

class MainActivity : ComponentActivity() {
    /**
     * Lazy, so SecurePrefs is built only on first use, when the activity already exists as a
     * context.
     */
    private val preferences by lazy {
        SecurePrefs(this)
    }
    val kioskViewModel: KioskViewModel by viewModels()
    val authViewModel: AppViewModel by viewModels()

    /**
     * When the app is device owner, its own package is allowlisted for lock task through the
     * AdminReceiver component. With no token and a false argument it returns without locking.
     * Otherwise lock task starts if it is permitted, or always when the argument is true.
     * runCatching drops any failure from startLockTask.
     */
    fun enableLockTask(boolean: Boolean) {
        val printHelper =
            (getSystemService(Context.DEVICE_POLICY_SERVICE) as android.app.admin.DevicePolicyManager)
        val systemService = ComponentName(this, AdminReceiver::class.java)
        if (printHelper.isDeviceOwnerApp(packageName)) {
            printHelper.setLockTaskPackages(systemService, arrayOf(packageName))
        }
        if (preferences.getToken() == null && !boolean) {
            return
        }
        if (printHelper.isLockTaskPermitted(packageName) || boolean) {
            runCatching { startLockTask() }
        }
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        installSplashScreen()
        super.onCreate(savedInstanceState)
        val prefs = preferences.prefs
        // Installs that stored a token before the "mode" key existed count as kiosk
        val mode = prefs.getString("mode", null) ?: if (prefs.contains("token")) "kiosk" else null
        val kioskHome = ComponentName(packageName, "in.quadarel.kiosk.ui.KioskHome")
        // enabledState is 1 in kiosk mode and 2 otherwise. The setting is written only when it
        // differs from the current value, and any failure is dropped.
        val enabledState = if (mode == "kiosk") 1 else 2
        if (getPackageManager().getComponentEnabledSetting(kioskHome) != enabledState) {
            runCatching { getPackageManager().setComponentEnabledSetting(kioskHome, enabledState, 1) }
        }
        val currentPrefs = preferences.prefs
        val currentMode =
            currentPrefs.getString("mode", null) ?: if (currentPrefs.contains("token")) "kiosk" else null
        if (currentMode == "kiosk") {
            // The session is cleared from preferences before the release thread starts, so a later
            // onCreate will not release it again. The release runs off the main thread.
            val session = preferences.getSession()
            if (session != null) {
                preferences.setSession(null)
                val thread = Thread { session.release(this) }
                thread.start()
            }
            getWindow().addFlags(128)
            setContent { ColorPalette.Theme { RenderMainContent() } }
        } else {
            enableEdgeToEdge()
            setContent { ColorPalette.Theme { RenderAuthContent() } }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val message = preferences.prefs
        val session = message.getString("mode", null) ?: if (message.contains("token")) "kiosk" else null
        // Reconnects only in kiosk mode, and only for a USB device attach action. Other intents
        // are ignored.
        if (session == "kiosk" && intent.action == "android.hardware.usb.action.USB_DEVICE_ATTACHED") {
            val vm = kioskViewModel
            vm.viewModelScope.launch { vm.reconnectPrinter() }
        }
    }

    override fun onResume() {
        super.onResume()
        val prefs = preferences.prefs
        val mode = prefs.getString("mode", null) ?: if (prefs.contains("token")) "kiosk" else null

        if (mode == "kiosk") {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false)
            val window = getWindow()
            val decorView = getWindow().decorView
            val controller = WindowInsetsControllerCompat(window, decorView)
            controller.hide(WindowInsetsCompat.Type.systemBars())
            // Hidden bars come back only for a moment after a swipe.
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            // Passing false means lock task is entered only when a token is stored.
            enableLockTask(false)
        }
    }

    /**
     * Stores the new mode, leaves lock task (runCatching drops the failure when not locked), then
     * starts a fresh MainActivity and finishes this one, so onCreate reads the new mode again.
     */
    fun resetKiosk(message: String?) {
        preferences.setMode(message)
        runCatching { stopLockTask() }
        val skippedContent = Intent(this, MainActivity::class.java).addFlags(268468224)
        startActivity(skippedContent)
        finish()
    }

    @Composable
    fun RenderMainContent() {
        val state by kioskViewModel.uiState.collectAsState()
        // The empty handler swallows Back on the kiosk screen.
        BackHandler(state.screen == SetupTab.Kiosk) { }
        var showPinGate by remember { mutableStateOf(false) }
        val openPinGate: () -> Unit = { showPinGate = true }
        // On the pairing screen, Back opens the PIN gate instead of leaving.
        BackHandler(state.screen == SetupTab.Pair) { openPinGate() }
        if (showPinGate) {
            val vm = kioskViewModel
            val currentTimeMillis = System.currentTimeMillis()
            val prefs = vm.prefs.prefs
            prefs.getInt("pin_fails", 0)
            val pinLockouts = prefs.getInt("pin_lockouts", 0)
            val lockedUntilMs = prefs.getLong("pin_locked_until", 0L)
            // Zero when no lockouts are recorded. Otherwise the time left until pin_locked_until
            // is capped at the policy length for that lockout count, so a clock change cannot
            // lengthen the wait. Example: 90,000 ms left with a cap of at least two minutes rounds
            // up to (90,000 + 59,999) / 60,000 = 2 minutes.
            val remainingMs =
                if (pinLockouts == 0) 0L else (lockedUntilMs - currentTimeMillis).coerceIn(0L, DelayOptions.pickDelay(pinLockouts) * 60000L)
            // Remaining lock time is rounded up to whole minutes
            val locked =
                if (remainingMs > 0L) PinLocked(((remainingMs + 59999) / 60000).toInt()) else null
            val str = locked?.message()
            // Arguments are dismiss, submit and the lock message, which is null when not locked.
            // Submit closes the dialog before calling unlock.
            PinDialog(
                { showPinGate = false },
                { pin ->
                    showPinGate = false
                    kioskViewModel.unlock(pin)
                },
                str,
            )
        }
        // Routing uses the enum ordinal, so reordering the SetupTab constants changes which screen
        // shows: 0 pairing, 1 setup, 2 kiosk.
        when (state.screen.ordinal) {
            0 -> PairingScreen(kioskViewModel, state, openPinGate)

            // The callbacks are, in order, lock to this app, unlock the tablet, and switch to owner
            // mode: the Kiosk section of the setup screen (ActivityAction 9, 8 and its default).
            1 -> SetupScreen(
                kioskViewModel,
                state,
                { ActivityAction(this, 9).invoke() },
                { ActivityAction(this, 8).invoke() },
                { ActivityAction(this, 10).invoke() },
            )

            2 -> KioskScreen(kioskViewModel, state)

            else -> throw NoWhenBranchMatchedException()
        }
    }

    @Composable
    fun RenderAuthContent() {
        val state by authViewModel.stateFlow.collectAsState()
        // Also routes by ordinal: 0 welcome, 1 sign-in, 2 error, 3 projects, 4 home.
        when (state.phase.ordinal) {
            // The trailing lambda switches the app into kiosk mode.
            0 -> WelcomeScreen(authViewModel::startOwner) { resetKiosk("kiosk") }

            1 -> {
                BackHandler { authViewModel.goToWelcome() }
                SignInScreen(
                    state.signIn,
                    authViewModel::setEmail,
                    authViewModel::sendCode,
                    authViewModel::verify,
                    authViewModel::changeEmail,
                    authViewModel::goToWelcome,
                    state.busy,
                )
            }

            2 -> ErrorScreen(state.error, { authViewModel.load() }, authViewModel::signOut)

            3 -> ProjectsScreen(
                state,
                { authViewModel.load() },
                { resetKiosk("kiosk") },
                authViewModel::signOut,
            )

            4 -> {
                // Back is taken over only away from the Home tab. On Home it falls through to the
                // default behaviour.
                BackHandler(state.tab != MainTab.Home) { authViewModel.selectTab(MainTab.Home) }
                HomeScreen(authViewModel, state) { resetKiosk("kiosk") }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
