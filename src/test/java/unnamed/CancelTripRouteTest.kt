package unnamed

import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.TripsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The cancel-trip route (the first commit's cancel-reasons screen): a reason picked and submitted cancels the trip on the back end, and the screen closes. */
@RunWith(RobolectricTestRunner::class)
class CancelTripRouteTest {
    private val server = BackendServer().start()

    @After
    fun stop() {
        endStartedActivities()
        server.close()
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
    fun aPickedReasonCancelsTheTrip() {
        server.trips["u1"] = mutableListOf(mapOf("_id" to "t1", "status" to "UPCOMING"))
        rebindComposeDispatcher()
        val activity = started(Robolectric.buildActivity(AppGraphTestActivity::class.java).setup())
        val trips = ViewModelProvider(activity)[TripsViewModel::class.java]
        trips.selectTrip(Gson().fromJson("""{"_id":"t1"}""", TripItem::class.java))
        lateinit var navController: NavHostController
        activity.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = "Upcoming") {
                composable("Upcoming") { Text("Upcoming") }
                composable("Cancel_trip_screen") { Cancel_trip_screen(trips, navController) }
            }
        }
        ShadowLooper.idleMainLooper()
        navController.navigate("Cancel_trip_screen")
        val screen = activity.window.decorView
        val reason = "Sudden illness or health-related reasons."
        await("the reasons were not shown") { semanticsNode(screen, reason) != null }

        clickAround(semanticsNode(screen, reason))
        await("the reason was not picked") { trips.tripsState.value.tripCancellationReason == reason }
        clickAround(semanticsNode(screen, "Submit"))

        await("the trip was not cancelled") { server.trips.getValue("u1").single()["status"] == "CANCELLED" }
        assertEquals(reason, server.trips.getValue("u1").single()["cancellationReason"])
        await("the screen did not close") { navController.currentDestination?.route == "Upcoming" }
    }
}
