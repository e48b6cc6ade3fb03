package unnamed

import android.Manifest
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The event staff's scan route (the first commit's ScanTicketContent): a ticket's code read by the scanner opens that attendee's confirmation. */
@RunWith(RobolectricTestRunner::class)
class ScanTicketRouteTest {
    @After
    fun stop() = endStartedActivities()

    private fun text(root: View, label: String): SemanticsNode? {
        fun find(v: View): ViewRootForTest? =
            v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        fun walk(n: SemanticsNode): SemanticsNode? =
            if (SemanticsProperties.Text in n.config && n.config[SemanticsProperties.Text].any { it.text == label }) n
            else n.children.firstNotNullOfOrNull(::walk)
        return find(root)?.semanticsOwner?.unmergedRootSemanticsNode?.let(::walk)
    }

    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
        assertNotNull(what, true.takeIf { done() })
    }

    @Test
    fun aScannedTicketOpensItsConfirmation() {
        rebindComposeDispatcher()
        val controller = Robolectric.buildActivity(AppGraphTestActivity::class.java)
        shadowOf(controller.get().application).grantPermissions(Manifest.permission.CAMERA)
        val activity = started(controller.setup())
        lateinit var navController: NavHostController
        activity.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = "Event_Scan_ticket_Screen") {
                composable("Event_Scan_ticket_Screen") { Event_scan_ticket_screen(navController) }
                composable("Event_confirm_ticket_screen/{attendeeId}") { entry -> Text("Attendee ${entry.arguments?.getString("attendeeId")}") }
            }
        }
        val screen = activity.window.decorView
        await("the scan button was not shown") { text(screen, "Click to Scan") != null }

        CodeScannerClient.heldUp = "att-7/ev-1"
        generateSequence(text(screen, "Click to Scan")) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()

        await("the ticket's confirmation did not open") { text(screen, "Attendee att-7") != null }
    }
}
