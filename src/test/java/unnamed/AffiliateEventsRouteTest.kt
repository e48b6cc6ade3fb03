package unnamed

import android.view.View
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.google.gson.Gson
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * A bare host activity for setContent; it adds nothing to BaseActivity.
 */
class AffiliateEventsTestActivity : BaseActivity()

/**
 * The affiliate's events route lists the events the user is an affiliate of, from the back end, each
 * in its card; a tapped summary opens the event's details, its action the earnings.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class AffiliateEventsRouteTest {
    private val server = BackendServer().start()

    @After
    fun stop() {
        endStartedActivities()
        server.close()
    }

    /**
     * Walks the unmerged tree depth first and returns the first node any of whose Text entries
     * contains label, so part of a longer text matches. Returns null when no composition is found.
     */
    private fun node(root: View, label: String): SemanticsNode? {
        fun walk(n: SemanticsNode): SemanticsNode? {
            val texts = if (SemanticsProperties.Text in n.config) n.config[SemanticsProperties.Text].map { it.text } else emptyList()
            if (texts.any { label in it }) return n
            return n.children.firstNotNullOfOrNull(::walk)
        }
        return findComposeRoot(root)?.semanticsOwner?.unmergedRootSemanticsNode?.let(::walk)
    }

    /**
     * Polls for up to 20 s, running the main looper in 100 ms steps. Returns the result of one
     * last lookup, which is null if the node never appeared.
     */
    private fun awaitNode(root: View, label: String): SemanticsNode? {
        val end = System.currentTimeMillis() + 20_000
        while (node(root, label) == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
        return node(root, label)
    }

    private fun click(found: SemanticsNode?) {
        var n = found
        // A text node seldom takes the click itself, so the walk climbs to the card or button
        // around it; if none is found, the !! fails.
        while (n != null && SemanticsActions.OnClick !in n.config) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theUsersAffiliatedEventsFromTheBackEndOpenTheirDetailsAndEarnings() {
        // Keyed by the same id the user below is parsed with, which the request checked further
        // down also carries.
        server.affiliations["u1"] = CopyOnWriteArrayList(listOf(mapOf(
            "__v" to 0, "_id" to "a1", "affiliateLink" to "https://example.test/e1?ref=u1", "status" to "ACTIVE",
            "event" to mapOf(
                "_id" to "e1", "name" to "Jazz by the lake", "description" to "An evening of jazz on the shore",
                "coverPhoto" to "${server.url}/cover.jpg", "location" to mapOf("name" to "Naivasha"),
            ),
        )))
        val user = Gson().fromJson("""{"_id":"u1","firstName":"Amina"}""", UserDetails::class.java)
        rebindComposeDispatcher()
        val activity = started(Robolectric.buildActivity(AffiliateEventsTestActivity::class.java).setup())
        // Scoped to the activity, so ending the activity clears it.
        val events = ViewModelProvider(activity)[EventsViewModel::class.java]
        lateinit var navController: NavHostController
        activity.setContent {
            navController = rememberNavController()
            // The other two routes stand for the destinations the screen navigates to; the test
            // reads only where navigation lands.
            NavHost(navController, startDestination = "event_affiliate_screen") {
                composable("event_affiliate_screen") { affiliate_events_screen(user, navController, events) }
                composable("Event_details_screen/{eventId}") { Text("event details") }
                composable("event_earnings_screen") { Text("earnings") }
            }
        }
        val screen = activity.window.decorView

        assertNotNull("the affiliated event was not listed", awaitNode(screen, "Jazz by the lake"))
        assertTrue(server.requests.contains("GET /event/user/affiliatedEvents/u1"))
        assertNotNull("no place", node(screen, "Naivasha"))

        // The summary opens the details with the event's id filled in for {eventId}; popping the
        // back stack returns to the list for the next tap.
        click(node(screen, "An evening of jazz on the shore"))
        assertEquals("Event_details_screen/{eventId}", navController.currentDestination?.route)
        assertEquals("e1", navController.currentBackStackEntry?.arguments?.getString("eventId"))
        navController.popBackStack()

        // Awaited because the list composes again after the pop.
        click(awaitNode(screen, "Total earnings"))
        assertEquals("event_earnings_screen", navController.currentDestination?.route)
    }
}
