/*
 * Calls the pairing screen's submit action directly, with each field held in a mutableStateOf, and
 * reads the message state it leaves. The three refusals show the order of the checks: code length
 * first, then PIN length, then whether the PINs match, since each case passes the earlier checks.
 * A server-issued code with matching PINs leaves no message. Pairing then finishes asynchronously,
 * so the test pumps the main looper until a token is saved and expects the Settings screen next.
 */
package kioskscreens

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import app.kiosk.ui.PairingSubmitAction
import app.printer2.SetupTab
import backend.KioskBackend
import java.time.Duration
import keystore.AndroidKeyStoreProvider
import kiosk.KioskViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode

/** The pairing screen's submit (issue 10) against the stand-in server: its refusals, then pairing. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PairingSubmitTest {
    companion object {
        lateinit var backend: KioskBackend

        @BeforeClass @JvmStatic fun start() {
            AndroidKeyStoreProvider.install()
            backend = KioskBackend.start()
        }

        @AfterClass @JvmStatic fun stop() = backend.stop()
    }

    /** The pairing screen's submit with the given fields; returns the message it shows. */
    private fun submit(vm: KioskViewModel, code: String, pin: String, again: String): String? {
        // The message starts null, so a null result means the action refused nothing.
        val message = mutableStateOf<String?>(null)
        PairingSubmitAction(vm, mutableStateOf(code), message, mutableStateOf(pin), mutableStateOf(again),
            mutableStateOf("https://app.acmekiosk.example")).invoke()
        return message.value
    }

    @Test fun pairingRefusesShortCodeAndMismatchedPinThenPairs() {
        val vm = KioskViewModel(RuntimeEnvironment.getApplication() as Application)
        // A five-digit code is refused even though the PINs are valid and match.
        assertEquals("Enter the 6-digit pairing code.", submit(vm, "12345", "1234", "1234"))
        assertEquals("PIN must be at least 4 digits.", submit(vm, "123456", "123", "123"))
        assertEquals("The two PINs don't match.", submit(vm, "123456", "1234", "4321"))
        // A code freshly issued by the backend passes every check. Only the server exchange is
        // left to run.
        assertNull(submit(vm, backend.pairCode(backend.kioskId), "1234", "1234"))
        val end = System.currentTimeMillis() + 60_000
        // Each pass advances the looper clock 500 ms and sleeps 20 ms so network threads progress,
        // within a 60-second wall-clock deadline.
        while (vm.prefs.token == null) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
        }
        // No printer yet: the setup screen comes next.
        assertEquals(SetupTab.Settings, vm.uiState.value.screen)
    }
}
