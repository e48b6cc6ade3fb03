package unnamed

import android.Manifest
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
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
        await("the scan button was not shown") { semanticsNode(screen, "Click to Scan") != null }

        CodeScannerClient.heldUp = "att-7/ev-1"
        clickAround(semanticsNode(screen, "Click to Scan"))

        await("the ticket's confirmation did not open") { semanticsNode(screen, "Attendee att-7") != null }
    }
}
