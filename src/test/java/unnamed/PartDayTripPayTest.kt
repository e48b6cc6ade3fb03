package unnamed

import android.view.View
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 10's pay now for a day trip, from MainActivity against the back end's stand-in: the first commit's booking screen, to its payment's dialog. */
@RunWith(RobolectricTestRunner::class)
class PartDayTripPayTest {
    private var app: AppDriver? = null

    @After
    fun stop() {
        app?.close()
    }

    @Test
    fun aDayTripIsPaidInFullFromItsBookingScreen() {
        val price = mapOf("amount" to 3500.0, "currency" to "KES")
        val adult = mapOf("amount" to price, "type" to mapOf("ageGroup" to "ADULT"))
        rebindComposeDispatcher()
        val app = AppDriver {
            listed.getValue("/daytrip/search") += mapOf("_id" to "d1", "name" to "Crater hike", "price" to price, "prices" to listOf(adult))
        }.also { app = it }
        app.signUp("ann@example.org")
        app.tap("Day trips")
        app.tap("Crater hike")
        assertTrue(app.shows("rating for Crater hike"))
        // The details' Pay now opens its booking sheet, a window of its own; the sheet's Pay now opens this route.
        app.tap("Pay now")
        var sheetPayNow: SemanticsNode? = null
        assertTrue(app.await { sheetPayNow = windowViews().drop(1).firstNotNullOfOrNull { lastNode(it, "Pay now") }; sheetPayNow != null })
        clickAround(sheetPayNow)
        // AppSupport.DayTripBooking: the adult's price, the guests, and the two ways to pay.
        assertTrue(app.shows("KES 3500.0"))
        assertTrue(app.shows("Add guests"))
        assertTrue(app.shows("Pay in installments"))
        app.tap("0 Adult, 0 Child")
        app.tap("+")
        app.tap("+")
        app.tap("Pay full amount")
        // Pay full amount creates the trip for the guests at the back end (the pay-now view model), then its transaction
        // (the two adults at the back end's price), and the full payment's dialog opens over the screen.
        assertTrue(app.await { app.server.trips[app.server.idOf("ann@example.org")].orEmpty().any { it["dayTrip"] == "d1" && it["guests"] == 2.0 } })
        assertTrue(app.await { app.server.transactions.values.any { it["amount"] == mapOf("amount" to 7000.0, "currency" to "KES") } })
        assertTrue(app.await { windowViews().drop(1).any { lastNode(it, "5. Enter the Amount. KES 7,000") != null } })
    }
}

/** The views of the windows open: the activity's first, then a sheet's or a dialog's. */
@Suppress("UNCHECKED_CAST")
internal fun windowViews(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null))
    return (views as List<View>).toList()
}

/** The last node (depth first) of the composition in [root] whose text is exactly [label]. */
internal fun lastNode(root: View, label: String): SemanticsNode? {
    fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
    return findComposeRoot(root)?.semanticsOwner?.unmergedRootSemanticsNode?.let(::all)
        ?.lastOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
}
