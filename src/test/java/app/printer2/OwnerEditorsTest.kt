package app.printer2

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.kiosk.ui.OrderCard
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The owner editors against the stand-in server: the Settings tab's notifications and shop details, the Kiosks tab's prices. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w800dp-h2400dp-mdpi")
// Its own sandbox (the graphics mode is part of its key), so the other Compose tests keep theirs.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OwnerEditorsTest {
    companion object {
        @BeforeClass @JvmStatic fun start() {
            AndroidKeyStoreProvider.install()
            AppViewModelTest.backend = KioskBackend.start()
        }

        @AfterClass @JvmStatic fun stop() = AppViewModelTest.backend.stop()
    }

    private val backend get() = AppViewModelTest.backend

    /** Signs the owner in and shows the Settings tab (or the Kiosks tab); returns the view model and the tab's semantics root. */
    private fun ownerTab(kiosks: Boolean = false): Pair<AppViewModel, () -> SemanticsNode> {
        val vm = AppViewModelTest.signIn(KioskBackend.OWNER_EMAIL)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val state by vm.stateFlow.collectAsState()
            if (kiosks) OrderCard(vm, state) {} else ProfileCard(vm, state) {}
        }
        idle()
        return vm to { root(activity.window.decorView)!! }
    }

    private fun dialog() = root(ShadowDialog.getShownDialogs().last().window!!.decorView)!!

    /**
     * One test for the three editors: Compose's UI dispatcher stays bound to the frame clock of the
     * first test of a sandbox, so a later test in it would never recompose (no dialog would open).
     */
    @Test fun savesNotificationsShopDetailsAndKioskPrices() {
        // Settings tab, notifications.
        var (vm, tab) = ownerTab()
        type(tab(), "WhatsApp number for alerts & reports", "98765-43210 7")
        type(tab(), "Email for reports", "  alerts@demo.example ")
        click(tab(), "Save")
        AppViewModelTest.await { vm.stateFlow.value.toast == "Saved" }
        val shop = backend.shop(backend.shopId)
        // The number keeps its first ten digits; the e-mail is stored trimmed.
        assertEquals("9876543210", shop.whatsapp)
        assertEquals("alerts@demo.example", shop.notifyEmail)

        // Settings tab, shop details editor.
        click(tab(), "Edit")
        type(dialog(), "City", " Nashik ")
        type(dialog(), "Address (shown on bills)", "   ")
        type(dialog(), "Phone", "90000 11111 2")
        click(dialog(), "Save")
        AppViewModelTest.await { shop.city == "Nashik" }
        // A blank address is sent as null; the phone keeps its first ten digits.
        assertEquals(null, shop.address)
        assertEquals("9000011111", shop.phone)

        // Kiosks tab, prices editor.
        tab = ownerTab(kiosks = true).second
        click(tab(), "Prices")
        type(dialog(), "B/W price per side", "3.5")
        type(dialog(), "Max copies per order", "x2 5 07")
        click(dialog(), "Save")
        AppViewModelTest.await { backend.kiosk(backend.kioskId).bwPaise == 350 }
        // The copies field keeps digits only, at most three.
        assertEquals(250, backend.kiosk(backend.kioskId).maxCopies)
    }

    private fun idle() = repeat(10) { ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS) }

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
