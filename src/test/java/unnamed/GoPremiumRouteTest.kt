/*
 * Drives the go-premium route inside a two-destination nav graph set as a Robolectric activity's
 * content. The graph starts on a plain "from" text destination and moves to the plans route
 * through a BusinessState call. The test then checks the plans screen by its visible texts.
 * Tapping a plan must neither leave the route nor add to the server's request log. The Back
 * control, found by its content description, must return to "from".
 */
package unnamed

import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Go premium: the route shows the first commit's plans screen
 * (PlanComponents.kt's PlanCard) by its texts; choosing the plan buys nothing (no request reaches the
 * back end: the premium stays unpaid), and back returns to where it came from.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class GoPremiumRouteTest {
    /**
     * JUnit builds a new instance for each test, so each test gets a freshly started server.
     */
    private val server = BackendServer().start()

    @After
    fun stop() {
        // The started activities are ended before the server is closed.
        endStartedActivities()
        server.close()
    }

    @Test
    fun goPremiumShowsThePlansAndChoosingOneStaysUnpaid() {
        rebindComposeDispatcher()
        val activity = started(Robolectric.buildActivity(AppGraphTestActivity::class.java).setup())
        // This is assigned only when the NavHost first composes, so reading it earlier throws.
        lateinit var navController: NavHostController
        activity.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = "from") {
                composable("from") { Text("from") }
                composable("Go_premium_screen") { Go_premium_screen(navController) }
            }
        }
        val screen = activity.window.decorView
        // Waiting for "from" to appear ensures composition has run and navController is set before
        // BusinessState receives it.
        assertNotNull(awaitSemanticsNode(screen, "from"))
        // Whatever this call does, the assertions below expect it to leave the plans screen
        // showing.
        BusinessState(navController, 22).invoke()

        assertNotNull("the plans' title was not shown", awaitSemanticsNode(screen, "Flexible plans"))
        assertNotNull(awaitSemanticsNode(screen, "Choose a plan that works best for you"))
        assertNotNull(awaitSemanticsNode(screen, "Number of bedrooms"))
        assertNotNull("the bedroom count was not shown", awaitSemanticsNode(screen, "1"))
        // Taking a snapshot of the request count means any request the tap triggers shows up as a
        // difference below.
        val before = server.requests.size
        clickAround(awaitSemanticsNode(screen, "20"))
        // The route is the name the destination was registered under, so an unchanged value means
        // the tap did not navigate.
        assertEquals("Go_premium_screen", navController.currentDestination?.route)
        assertEquals("choosing a plan reached the back end", before, server.requests.size)

        // Back carries no text, only a content description, so it is matched on that. Each step of
        // generateSequence collects the children of the whole previous level and ends on an empty
        // level. Flattening the result gives the nodes in breadth-first order, and the first match
        // wins.
        val back = awaitComposeNode(screen) {
            findComposeRoot(screen)?.semanticsOwner?.unmergedRootSemanticsNode?.let { root ->
                generateSequence(listOf(root)) { level -> level.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()
                    .firstOrNull { "Back" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            }
        }
        clickAround(back)
        assertTrue(awaitSemanticsNode(screen, "from") != null)
        // Being back on "from" shows that the plans route was popped, not that a new "from" entry
        // was pushed.
        assertEquals("from", navController.currentDestination?.route)
    }
}
