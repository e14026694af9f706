/*
 * Shows the kiosk screen in a Robolectric activity, bound to a KioskViewModel's uiState. The test
 * sets a QR, lets one second pass, clears the QR and lets another second pass. Any exception that
 * reaches the default uncaught handler during that time is recorded and must be absent.
 */
package kioskscreens

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import app.api.KioskQr
import app.kiosk.ui.PrinterScreens
import app.printer2.copy
import keystore.AndroidKeyStoreProvider
import kiosk.KioskViewModel
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper

/** The customer screen's QR overlay fades out after the QR is cleared, without drawing a null QR. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class KioskOverlayTest {
    @Test fun qrOverlayFadesOutWhenCleared() {
        AndroidKeyStoreProvider.install()
        var crash: Throwable? = null
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        // The previous handler is kept so it can be put back before the assertion.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
        val vm = KioskViewModel(RuntimeEnvironment.getApplication() as Application)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            val s by vm.uiState.collectAsState()
            PrinterScreens.kioskScreen(vm, s, currentComposer, 0)
        }
        // The QR is set through the state flow, the same way the view model would set it.
        vm.uiState.update { it.copy(qr = KioskQr("o1", "A1", 500, false, "upi://pay?pa=shop@upi", null, 120)) }
        // One second of looper time lets the overlay appear with the QR.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        // Cleared while shown: the overlay keeps composing through its fade-out.
        vm.uiState.update { it.copy(qr = null) }
        // Twenty 50 ms steps advance one second, enough for the fade-out to run while qr is null.
        repeat(20) { ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS) }
        Thread.setDefaultUncaughtExceptionHandler(previous)
        assertNull(crash)
    }
}
