package kioskscreens

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.kiosk.ui.PairingSubmitAction
import app.printer2.SetupTab
import backend.KioskBackend
import java.io.FileOutputStream
import java.time.Duration
import keystore.AndroidKeyStoreProvider
import kiosk.KioskViewModel
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode

/**
 * The kiosk screens (issues 10, 11) composed from the view model's state after pairing through the
 * screen's submit (each saves a screenshot under target/). Pending until the screens are in the
 * build (they wait for app/kiosk/ui/KioskScreens.kt). The submit's refusals are PairingSubmitTest.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-mdpi")
class KioskScreensTest {
    companion object {
        lateinit var backend: KioskBackend

        @BeforeClass @JvmStatic fun start() {
            AndroidKeyStoreProvider.install()
            backend = KioskBackend.start()
        }

        @AfterClass @JvmStatic fun stop() = backend.stop()
    }

    private fun waitUntil(seconds: Int = 60, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
        }
    }

    private fun vm() = KioskViewModel(RuntimeEnvironment.getApplication() as Application)

    /** The pairing screen's submit with the given fields; returns the message it shows. */
    private fun submit(vm: KioskViewModel, code: String, pin: String, again: String): String? {
        val message = mutableStateOf<String?>(null)
        PairingSubmitAction(vm, mutableStateOf(code), message, mutableStateOf(pin), mutableStateOf(again),
            mutableStateOf("https://app.acmekiosk.example")).invoke()
        return message.value
    }

    private fun shot(activity: ComponentActivity, name: String) {
        waitUntil(10) { activity.window.decorView.width > 0 }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        FileOutputStream("target/$name.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test fun screensComposeFromTheViewModel() {
        val vm = vm()
        submit(vm, backend.pairCode(backend.kioskId), "1234", "1234")
        waitUntil { vm.uiState.value.serverOnline }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val state by vm.uiState.collectAsState()
            when (state.screen) {
                SetupTab.Pair -> PairingScreen(vm, state) {}
                SetupTab.Settings -> screens.SetupScreen(vm, state, {}, {}, {})
                SetupTab.Kiosk -> KioskScreen(vm, state)
            }
        }
        shot(activity, "setup-screen")
        vm.closeSettings()
        waitUntil { vm.uiState.value.screen == SetupTab.Kiosk }
        shot(activity, "kiosk-screen")
        // Six digits on the keypad's callbacks reach the view model's code.
        "123456".forEach(vm::digit)
        assertNotNull(vm.uiState.value.code)
    }
}
