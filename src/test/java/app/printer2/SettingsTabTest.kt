package app.printer2

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.kiosk.ui.ProfileCard
import backend.KioskBackend
import keystore.AndroidKeyStoreProvider
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The owner Settings tab (KioskScreens.ProfileCard) against the stand-in server: notifications and shop details. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w800dp-h2400dp-mdpi")
class SettingsTabTest {
    companion object {
        @BeforeClass @JvmStatic fun start() {
            AndroidKeyStoreProvider.install()
            AppViewModelTest.backend = KioskBackend.start()
        }

        @AfterClass @JvmStatic fun stop() = AppViewModelTest.backend.stop()
    }

    private val backend get() = AppViewModelTest.backend

    /** Signs the owner in and shows the Settings tab; returns the view model and the tab's semantics root. */
    private fun settingsTab(): Pair<AppViewModel, () -> SemanticsNode> {
        val vm = AppViewModelTest.signIn(KioskBackend.OWNER_EMAIL)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val state by vm.stateFlow.collectAsState()
            ProfileCard(vm, state) {}
        }
        idle()
        return vm to { root(activity.window.decorView)!! }
    }

    @Test fun savesNotifications() {
        val (vm, tab) = settingsTab()
        type(tab(), "WhatsApp number for alerts & reports", "98765-43210 7")
        type(tab(), "Email for reports", "  alerts@demo.example ")
        click(tab(), "Save")
        AppViewModelTest.await { vm.stateFlow.value.toast == "Saved" }
        val shop = backend.shop(backend.shopId)
        // The number keeps its first ten digits; the e-mail is stored trimmed.
        assertEquals("9876543210", shop.whatsapp)
        assertEquals("alerts@demo.example", shop.notifyEmail)
    }

    @Test fun editsShopDetails() {
        val (vm, tab) = settingsTab()
        click(tab(), "Edit")
        val dialog = { root(ShadowDialog.getShownDialogs().last().window!!.decorView)!! }
        type(dialog(), "City", " Nashik ")
        type(dialog(), "Address (shown on bills)", "   ")
        type(dialog(), "Phone", "90000 11111 2")
        click(dialog(), "Save")
        AppViewModelTest.await { vm.stateFlow.value.toast == "Saved" }
        val shop = backend.shop(backend.shopId)
        assertEquals("Nashik", shop.city)
        // A blank address is sent as null; the phone keeps its first ten digits.
        assertEquals(null, shop.address)
        assertEquals("9000011111", shop.phone)
    }

    /** Lets state written outside composition reach it (Compose's own notifier stays on the first test's looper), then runs frames. */
    private fun idle() = repeat(10) {
        Snapshot.sendApplyNotifications()
        ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
    }

    private fun root(view: View): SemanticsNode? {
        if (view is ViewRootForTest) return view.semanticsOwner.unmergedRootSemanticsNode
        if (view is ViewGroup) for (i in 0 until view.childCount) root(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun shows(node: SemanticsNode, text: String) =
        nodes(node).any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text }

    /** The last node that takes the action and shows text (the innermost such node). */
    private fun find(root: SemanticsNode, text: String, editable: Boolean) = nodes(root).last {
        (if (editable) it.config.getOrNull(SemanticsActions.SetText) else it.config.getOrNull(SemanticsActions.OnClick)) != null && shows(it, text)
    }

    private fun type(root: SemanticsNode, label: String, text: String) {
        find(root, label, true).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    private fun click(root: SemanticsNode, text: String) {
        find(root, text, false).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
