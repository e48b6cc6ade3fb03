/*
 * Checks the reviews route against a BackendServer started per test instance. Two reviews are
 * seeded, a button on the start destination navigates to reviews_screen, and the test waits for
 * both comments and the summary line, then taps Back and expects the Profile route again. The node
 * helper searches the Compose semantics tree under the decor view by text or content description.
 * awaitNode retries that search through awaitComposeNode, and click fires the nearest clickable
 * ancestor.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * An empty BaseActivity subclass gives Robolectric a concrete activity to build for this route.
 */
class ReviewsTestActivity : BaseActivity()

/** The reviews route lists the traveller's reviews of their stays from the back end, with their summary; back leaves it. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class ReviewsRouteTest {
    /**
     * Started when the class is instantiated; JUnit makes a new instance for each test, so each
     * test gets its own server, closed in stop.
     */
    private val server = BackendServer().start()

    @After
    fun stop() {
        endStartedActivities()
        server.close()
    }

    private fun node(root: View, label: String): SemanticsNode? {
        // Depth-first search of the view hierarchy for the first view implementing
        // ViewRootForTest, which exposes the Compose semantics owner; null if the window holds no
        // Compose content.
        fun find(v: View): ViewRootForTest? =
            v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        fun walk(n: SemanticsNode): SemanticsNode? {
            // Reads both text and content description, each empty when absent, so a node labelled
            // only by a description can match too.
            val texts = if (SemanticsProperties.Text in n.config) n.config[SemanticsProperties.Text].map { it.text } else emptyList()
            val described = if (SemanticsProperties.ContentDescription in n.config) n.config[SemanticsProperties.ContentDescription] else emptyList()
            if (label in texts || label in described) return n
            // Pre-order search: the node itself first, then each child in turn, returning the
            // first match or null.
            return n.children.firstNotNullOfOrNull(::walk)
        }
        // Uses the unmerged tree so a text inside a merged button is still its own node; click
        // then climbs to the parent that holds OnClick.
        return find(root)?.semanticsOwner?.unmergedRootSemanticsNode?.let(::walk)
    }

    private fun awaitNode(root: View, label: String): SemanticsNode? = awaitComposeNode(root) { node(root, label) }

    private fun click(found: SemanticsNode?) {
        var n = found
        while (n != null && SemanticsActions.OnClick !in n.config) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun reviewsOfTheTravellersStaysShowWithTheirSummary() {
        val reviewer = mapOf("_id" to "u1", "firstName" to "Amina")
        val stay = mapOf("_id" to "h1", "name" to "Lodge")
        server.reviews += mapOf("_id" to "r1", "reviewer" to reviewer, "hotel" to stay, "overallRating" to 5.0,
            "reviewComment" to "Great view", "created" to "2026-01-02T10:00:00.000Z")
        server.reviews += mapOf("_id" to "r2", "reviewer" to reviewer, "hotel" to stay, "overallRating" to 4.0,
            "reviewComment" to "Quiet rooms", "created" to "2026-01-01T10:00:00.000Z")
        // The user is passed straight into reviews_screen rather than read from a session; its _id
        // equals the seeded reviewer's.
        val user = Gson().fromJson("""{"_id":"u1","firstName":"Amina"}""", UserDetails::class.java)
        rebindComposeDispatcher()
        val activity = started(Robolectric.buildActivity(ReviewsTestActivity::class.java).setup())
        lateinit var navController: NavHostController
        activity.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = "Profile") {
                // The start destination is only a button that navigates to reviews_screen, so Back
                // has a Profile entry to return to.
                composable("Profile") { Button(onClick = { navController.navigate("reviews_screen") }) { Text("Reviews") } }
                composable("reviews_screen") { reviews_screen(user, navController) }
            }
        }
        ShadowLooper.idleMainLooper()
        val screen = activity.window.decorView
        click(node(screen, "Reviews"))

        assertNotNull(awaitNode(screen, "Great view"))
        assertNotNull(awaitNode(screen, "Quiet rooms"))
        // The summary averages the two seeded ratings, (5.0 + 4.0) / 2 = 4.5, and counts both
        // reviews.
        assertNotNull(awaitNode(screen, "★ 4.5 · 2 reviews"))

        click(node(screen, "Back"))
        assertEquals("Profile", navController.currentDestination?.route)
    }
}
