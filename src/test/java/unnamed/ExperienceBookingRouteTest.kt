package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.GetExperiencesViewModel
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
 * Booking an experience opened by its id: the booking summary shows its prices from the back end,
 * two adults picked give the back end's total, and Add to cart posts it to the cart as an "EXPERIENCE".
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class ExperienceBookingRouteTest {
    private val server = BackendServer().start()

    @After
    fun stop() = server.close()

    private fun node(root: View, label: String): SemanticsNode? {
        fun find(v: View): ViewRootForTest? =
            v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        fun walk(n: SemanticsNode): SemanticsNode? {
            val texts = if (SemanticsProperties.Text in n.config) n.config[SemanticsProperties.Text].map { it.text } else emptyList()
            if (label in texts) return n
            return n.children.firstNotNullOfOrNull(::walk)
        }
        return find(root)?.semanticsOwner?.unmergedRootSemanticsNode?.let(::walk)
    }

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
        while (n != null && SemanticsActions.OnClick !in n.config) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun summaryShowsThePricesAndAddToCartPostsTheExperience() {
        server.listed.getValue("/experience/search") += mapOf(
            "_id" to "e1", "title" to "Safari walk",
            "prices" to listOf(
                mapOf("amount" to mapOf("amount" to 3000, "currency" to "KES"), "category" to mapOf("type" to "ADULT", "range" to mapOf("min" to 18, "max" to 99))),
                mapOf("amount" to mapOf("amount" to 1500, "currency" to "KES"), "category" to mapOf("type" to "CHILD", "range" to mapOf("min" to 3, "max" to 17))),
            ),
        )
        rebindComposeDispatcher()
        val activity = Robolectric.buildActivity(AppGraphTestActivity::class.java).setup().get()
        val experiences = ViewModelProvider(activity)[GetExperiencesViewModel::class.java]
        lateinit var navController: NavHostController
        activity.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = "Experience_details_screen/{experienceId}") {
                composable("Experience_details_screen/{experienceId}") { Text("Details") }
                composable("Experience_book_now_screen") { Experience_book_now_screen(experiences, navController) }
            }
        }
        ShadowLooper.idleMainLooper()
        navController.navigate("Experience_details_screen/e1")
        navController.navigate("Experience_book_now_screen")
        val screen = activity.window.decorView

        assertNotNull("the adult price was not shown", awaitNode(screen, "KES 3000"))
        assertNotNull("the child price was not shown", node(screen, "KES 1500"))
        assertTrue(server.requests.any { it.startsWith("GET /trip/experience/e1") })

        click(awaitNode(screen, "0 Adult, 0 Child"))
        click(awaitNode(screen, "+"))
        click(awaitNode(screen, "+"))
        assertNotNull("the total for two adults was not shown", awaitNode(screen, "KES 6000.0"))

        click(awaitNode(screen, "Add to cart"))
        // The user id the screen sends is its datastore's at first composition: LocalDatastoreViewModel.getUserDetails()
        // answers before its read ends, so the cart is the one of the id "null" (README).
        val end = System.currentTimeMillis() + 10_000
        while (server.carts.isEmpty() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
        val trip = server.carts.values.single().single()
        assertEquals("EXPERIENCE", trip["type"])
        assertEquals("e1", trip["newExperience"])
        assertEquals(2.0, trip["guests"])
        assertTrue(server.requests.contains("POST /cart/add"))
    }
}
