/*
 * Renders ProfileCard in a bare Robolectric activity for an owner state whose account holds one
 * shop, then reads the text of every editable field from the Compose semantics tree. It passes if
 * any field holds the shop's second phone number without its country prefix.
 */
package kioskscreens

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import app.api.Account
import app.api.Shop
import app.kiosk.ui.ProfileCard
import app.printer2.AppViewModel
import app.printer2.MainTab
import app.printer2.OwnerState
import app.printer2.SignInState
import app.printer2.StartScreen
import keystore.AndroidKeyStoreProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper

/** The Settings tab's alert number field holds the shop's WhatsApp number without its +91, shown fixed in front. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w800dp-h3000dp")
class ProfileCardTest {
    @Test fun alertNumberDropsCountryCode() {
        AndroidKeyStoreProvider.install()
        val vm = AppViewModel(RuntimeEnvironment.getApplication() as Application)
        val shop = Shop("s1", "Corner Prints", "Pune", "MG Road", "+919800000001", "+919876543210", "a@b.example", true, true, "owner", true)
        // The state opens on the Settings tab with selected shop id "s1", matching the shop built
        // above.
        val state = OwnerState(StartScreen.values()[0], SignInState(31), MainTab.Settings, Account("a@b.example", arrayListOf(shop), arrayListOf<Any>()),
            "s1", null, 7, null, emptyList<Any>(), "all", null, false, false, false, null, null, null)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ProfileCard(vm, state) {} }
        // Runs pending main-thread work so the composition exists before its semantics are read.
        ShadowLooper.idleMainLooper()
        val fields = mutableListOf<String>()
        // Recurses through the unmerged tree, so fields nested under merged parents are still
        // reached.
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { fields += it.text }
            node.children.forEach { collect(it) }
        }
        // Searches the view hierarchy depth-first for Compose roots; once one is found, its child
        // views are not walked further.
        fun walk(view: View) {
            if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode)
            else if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        // The collected list is the failure message, so a miss shows what each field held.
        assertTrue(fields.toString(), "9876543210" in fields)
    }
}
