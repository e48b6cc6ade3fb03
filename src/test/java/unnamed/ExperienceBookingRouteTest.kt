package unnamed

import android.view.View
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.GetExperiencesViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Booking an experience opened by its id: the booking summary shows its prices from the back end,
 * two adults picked give the back end's total, and Add to cart posts it to the cart as an "EXPERIENCE";
 * a day picked in the date picker is shown as that day, on a device behind UTC too.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class ExperienceBookingRouteTest {
    private val server = BackendServer().start()

    @After
    fun stop() {
        endStartedActivities()
        server.close()
    }

    /** The experience "e1" (adults KES 3000, children KES 1500) opened on its booking summary; the activity's view. */
    private fun openBookingSummary(): View {
        server.listed.getValue("/experience/search") += mapOf(
            "_id" to "e1", "title" to "Safari walk",
            "prices" to listOf(
                mapOf("amount" to mapOf("amount" to 3000, "currency" to "KES"), "category" to mapOf("type" to "ADULT", "range" to mapOf("min" to 18, "max" to 99))),
                mapOf("amount" to mapOf("amount" to 1500, "currency" to "KES"), "category" to mapOf("type" to "CHILD", "range" to mapOf("min" to 3, "max" to 17))),
            ),
        )
        rebindComposeDispatcher()
        val activity = started(Robolectric.buildActivity(AppGraphTestActivity::class.java).setup())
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
        return activity.window.decorView
    }

    @Test
    fun summaryShowsThePricesAndAddToCartPostsTheExperience() {
        val screen = openBookingSummary()
        assertNotNull("the adult price was not shown", awaitSemanticsNode(screen, "KES 3000"))
        assertNotNull("the child price was not shown", semanticsNode(screen, "KES 1500"))
        assertTrue(server.requests.any { it.startsWith("GET /trip/experience/e1") })

        clickAround(awaitSemanticsNode(screen, "0 Adult, 0 Child"))
        clickAround(awaitSemanticsNode(screen, "+"))
        clickAround(awaitSemanticsNode(screen, "+"))
        assertNotNull("the total for two adults was not shown", awaitSemanticsNode(screen, "KES 6000.0"))

        clickAround(awaitSemanticsNode(screen, "Add to cart"))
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
        assertEquals(mapOf("amount" to 6000.0, "currency" to "KES"), trip["price"])
        assertTrue(server.requests.contains("POST /cart/add"))
    }

    @Test
    fun aDatePickedBehindUtcIsShownAsThatDay() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT+1") /* UTC-1 all year */)
        try {
            val screen = openBookingSummary()
            clickAround(awaitSemanticsNode(screen, SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(System.currentTimeMillis())))
            // The picker opens on this month (UTC, as DatePicker counts days); its last day is always selectable.
            val utc = TimeZone.getTimeZone("UTC")
            val lastDay = Calendar.getInstance(utc).apply { set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH)) }.time
            val dayLabel = SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()).apply { timeZone = utc }.format(lastDay)
            val picker = ShadowDialog.getLatestDialog().window!!.decorView
            clickAround(awaitComposeNode(picker) { nodeEndingWith(picker, dayLabel) })
            clickAround(awaitSemanticsNode(picker, "Confirm"))
            val shown = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).apply { timeZone = utc }.format(lastDay)
            assertNotNull("the day picked was not shown as $shown", awaitSemanticsNode(screen, shown))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    /** The first node (depth first) in [root] whose text ends with [suffix]: a picker's day, labelled by its weekday and date. */
    private fun nodeEndingWith(root: View, suffix: String): SemanticsNode? {
        fun walk(n: SemanticsNode): SemanticsNode? =
            n.takeIf { n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.endsWith(suffix) } } ?: n.children.firstNotNullOfOrNull(::walk)
        return findComposeRoot(root)?.semanticsOwner?.unmergedRootSemanticsNode?.let(::walk)
    }
}
