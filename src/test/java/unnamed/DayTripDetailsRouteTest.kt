/*
 * Puts one day trip with id "d1" into the server's "/daytrip/search" listing, hosts
 * Search_day_trip_details_screen in a bare NavHost on a test activity, and reaches that screen
 * through its deep link instead of a route string. The details are loaded by the id the link
 * carries, which the recorded "GET /daytrip/d1" request confirms. The checks then read the
 * rendered text from the Compose semantics tree under the window's decor view.
 */
package unnamed

import android.net.Uri
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.app.tripitacaandroidapplication.features.traveller.dayTrip.viewmodels.DayTripViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.SharedNavigationViewModel
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * An empty subclass, so Robolectric has a concrete activity of its own to build for this test.
 */
class DayTripDetailsTestActivity : BaseActivity()

/** A day trip's link opens its details, loaded from the back end by the link's id, with its sections. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2000dp")
@RunWith(RobolectricTestRunner::class)
class DayTripDetailsRouteTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets a freshly started server;
     * stop closes it.
     */
    private val server = BackendServer().start()

    @After
    fun stop() {
        endStartedActivities()
        server.close()
    }

    @Test
    fun linkLoadsTheTripAndShowsItsSections() {
        // The details request for "d1" is answered from this entry, so every text checked below
        // comes from these fields.
        server.listed.getValue("/daytrip/search") += mapOf(
            "_id" to "d1", "name" to "Lake Naivasha day", "description" to "Boat ride and lunch",
            "inclusions" to listOf("Lunch"), "exclusions" to listOf("Tips"), "subItinerary" to "Leave at seven",
            "rating" to 4.5, "noOfRates" to 3, "location" to mapOf("name" to "Naivasha", "lat" to -0.71, "lng" to 36.43),
            "prices" to listOf(mapOf("amount" to mapOf("amount" to 5000.0, "currency" to "KES"))),
        )
        rebindComposeDispatcher()
        val activity = started(Robolectric.buildActivity(DayTripDetailsTestActivity::class.java).setup())
        // Providers keyed on the activity give the view models scoped to it; the screen is handed
        // these same instances.
        val dayTrips = ViewModelProvider(activity)[DayTripViewModel::class.java]
        val shared = ViewModelProvider(activity)[SharedNavigationViewModel::class.java]
        lateinit var navController: NavHostController
        activity.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = "Home") {
                composable("Home") { Text("Home") }
                // The nullable "id" argument is filled from the "{id}" segment of the deep link's
                // pattern.
                composable(
                    "Day_trip_details_screen",
                    arguments = listOf(navArgument("id") { type = NavType.StringType; nullable = true }),
                    deepLinks = listOf(navDeepLink { uriPattern = dayTripDeepLink }),
                ) {
                    // An empty booking state: no booking is under way while the details load.
                    Search_day_trip_details_screen(dayTrips, null, {}, shared, navController, BookingState(null, false, null, null, null))
                }
            }
        }
        // Runs the first composition, which assigns navController; reading it before that would
        // throw UninitializedPropertyAccessException.
        ShadowLooper.idleMainLooper()
        // The pattern with "{id}" replaced by "d1" matches the route's deep link, so navigation
        // opens the details with id = "d1".
        navController.navigate(Uri.parse(dayTripDeepLink.replace("{id}", "d1")))
        val screen = activity.window.decorView

        // The trip loads asynchronously, so this waits for its name; the later checks read fields
        // from the same response and do not wait.
        assertNotNull("the trip was not shown", awaitSemanticsNode(screen, "Lake Naivasha day"))
        assertTrue(server.requests.contains("GET /daytrip/d1"))
        assertNotNull("no description", semanticsNode(screen, "Boat ride and lunch"))
        assertNotNull("no inclusion", semanticsNode(screen, "Lunch"))
        assertNotNull("no itinerary", semanticsNode(screen, "Leave at seven"))
        assertNotNull("no place", semanticsNode(screen, "Located at Naivasha"))
    }
}
