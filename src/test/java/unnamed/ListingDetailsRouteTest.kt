/*
 * Opens a stay's details route inside a nav graph where each route the details lead to is a plain
 * Text destination. The view models are taken from the activity's ViewModelProvider, and the
 * server is started fresh for each test. The checks cover several behaviours: details load through
 * GET /hotel/<id>; the map row and the log-in prompt navigate; a name containing a slash arrives
 * whole on the reviews route; a stay without self check-in hides that row, and Cancel closes the
 * prompt. awaitNode polls a supplied root view, so a dialog window that appears later can still be
 * searched.
 */
package unnamed

import android.view.View
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.semantics.SemanticsNode
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.SharedNavigationViewModel
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * This empty subclass is the activity that openStay builds and sets content on.
 */
class ListingDetailsTestActivity : BaseActivity()

/**
 * A stay's details open by the route's id, loaded from the back end; its map row opens the map
 * route, and booking without a signed-in user asks to log in and opens the log-in route; all its reviews open
 * under its name, a slash in it too.
 */
// Native graphics: a sandbox of its own, so that Compose's main-thread dispatcher is not the one
// an earlier Compose test in the same JVM left behind.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class ListingDetailsRouteTest {
    private val server = BackendServer().start()

    @After
    fun stop() {
        endStartedActivities()
        server.close()
    }

    /**
     * Taking the root as a function means it is re-read on every pass, so a dialog that does not
     * exist yet yields null until it opens. Each pass idles the main looper for 100 ms and sleeps
     * 5 ms. After 20 s it stops, and the final lookup returns null if nothing matched.
     */
    private fun awaitNode(root: () -> View?, label: String): SemanticsNode? {
        val end = System.currentTimeMillis() + 20_000
        while (root()?.let { semanticsNode(it, label) } == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
        return root()?.let { semanticsNode(it, label) }
    }

    /**
     * This is set by openStay, so a test must call openStay before reading activity.
     */
    private lateinit var activity: ListingDetailsTestActivity

    /** Opens the stay [id] on the details route, in a nav graph that holds the routes the details lead to. */
    private fun openStay(id: String): NavHostController {
        rebindComposeDispatcher()
        activity = started(Robolectric.buildActivity(ListingDetailsTestActivity::class.java).setup())
        // All three view models come from the activity's scope, so repeated lookups return the
        // same instances.
        val listings = ViewModelProvider(activity)[GetListingsViewModel::class.java]
        val datastore = ViewModelProvider(activity)[LocalDatastoreViewModel::class.java]
        val shared = ViewModelProvider(activity)[SharedNavigationViewModel::class.java]
        lateinit var navController: NavHostController
        activity.setContent {
            navController = rememberNavController()
            // Starting on Home leaves it beneath the details entry once the details route is
            // pushed.
            NavHost(navController, startDestination = "Home") {
                composable("Home") { Text("Home") }
                composable("Listing_details_screen/{id}") {
                    Listings_details_screen(listings, datastore, null, navController, {}, BookingState(null, false, null, null, null), shared)
                }
                composable("Listing_details_maps_screen") { Text("Map") }
                composable("Login_Screen") { Text("Log in screen") }
                // The name argument is echoed back as text, so the test sees exactly the name the
                // route received.
                composable("All_Reviews_Screen/{name}/{rating}") { Text("Reviews of ${it.arguments?.getString("name")}") }
            }
        }
        // Idling lets setContent compose, which assigns navController before navigate is called.
        ShadowLooper.idleMainLooper()
        navController.navigate("Listing_details_screen/$id")
        return navController
    }

    @Test
    fun detailsLoadByIdAndOpenTheMapAndTheLogIn() {
        server.listed.getValue("/hotel/search") += mapOf(
            "_id" to "h1", "name" to "Lodge", "rating" to 4.5, "price" to mapOf("amount" to 1200.0, "currency" to "KES"),
            "location" to mapOf("name" to "Nairobi", "lat" to -1.28, "lng" to 36.82),
        )
        val navController = openStay("h1")
        // This is a lambda so that awaitNode reads the decor view on each pass.
        val screen = { activity.window.decorView }

        assertNotNull("the stay was not shown", awaitNode(screen, "Lodge"))
        assertTrue(server.requests.contains("GET /hotel/h1"))

        clickAround(awaitNode(screen, "Where you'll be"))
        // currentDestination.route is the pattern the destination was registered under, not the
        // filled-in path.
        assertEquals("Listing_details_maps_screen", navController.currentDestination?.route)
        // Popping returns to the details screen so that Book now can be found there.
        navController.popBackStack()

        clickAround(awaitNode(screen, "Book now"))
        // The prompt lives in its own window, outside the activity's decor view, so the dialog's
        // root is searched instead.
        clickAround(awaitNode({ ShadowDialog.getLatestDialog()?.window?.decorView }, "Log in"))
        assertEquals("Login_Screen", navController.currentDestination?.route)
    }

    @Test
    fun allReviewsOpenForAStayWhoseNameHasASlash() {
        server.listed.getValue("/hotel/search") += mapOf(
            "_id" to "h2", "name" to "Lodge 2/3", "rating" to 4.5, "price" to mapOf("amount" to 1200.0, "currency" to "KES"),
            "location" to mapOf("name" to "Nairobi", "lat" to -1.28, "lng" to 36.82),
            "traveller_reviews" to listOf(mapOf("_id" to "r1", "overallRating" to 5.0, "publicReview" to "Lovely stay")),
        )
        openStay("h2")
        val screen = activity.window.decorView

        // The stay's name goes into the route encoded, so its slash reaches the reviews as part of the name.
        clickAround(awaitSemanticsNode(screen, "Show all 1 reviews"))
        assertNotNull("the reviews were not shown", awaitSemanticsNode(screen, "Reviews of Lodge 2/3"))
    }

    @Test
    fun aStayWithoutSelfCheckInShowsNoSuchRowAndTheLogInPromptCancels() {
        server.listed.getValue("/hotel/search") += mapOf(
            "_id" to "h2", "name" to "Cabin", "rating" to 4.0, "price" to mapOf("amount" to 900.0, "currency" to "KES"),
            "location" to mapOf("name" to "Naivasha", "lat" to -0.72, "lng" to 36.43),
            "emergencyBooking" to mapOf("bookable" to true, "selfCheckin" to false),
        )
        val navController = openStay("h2")
        val screen = { activity.window.decorView }

        assertNotNull("the stay was not shown", awaitNode(screen, "Cabin"))
        // An immediate lookup is enough here because the awaitNode for "Cabin" has already waited
        // for the stay to load.
        assertNull("a stay without self check-in showed it", semanticsNode(screen(), "Self Check-in"))

        clickAround(awaitNode(screen, "Book now"))
        val cancel = awaitNode({ ShadowDialog.getLatestDialog()?.window?.decorView }, "Cancel")
        // The dialog is captured before the tap, so the same dialog is checked afterwards even if
        // another one opens.
        val prompt = ShadowDialog.getLatestDialog()
        clickAround(cancel)
        val end = System.currentTimeMillis() + 5_000
        // This polls for up to 5 s; dismissing the dialog turns isShowing false.
        while (prompt.isShowing && System.currentTimeMillis() < end) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertFalse("the log-in prompt stayed open after Cancel", prompt.isShowing)
        // The route matches the details pattern, so Cancel left the user on the details screen
        // without navigating.
        assertEquals("Listing_details_screen/{id}", navController.currentDestination?.route)
    }
}
