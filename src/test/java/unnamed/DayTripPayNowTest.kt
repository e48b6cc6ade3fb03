package unnamed

import android.view.KeyEvent
import android.view.View
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Pay now for a day trip, from MainActivity against the back end's stand-in: the first commit's booking screen at the total for the guests, paid in full to its payment's dialog, or booked in installments. */
@RunWith(RobolectricTestRunner::class)
class DayTripPayNowTest {
    private var app: AppDriver? = null

    @After
    fun stop() {
        app?.close()
    }

    /** The day trip's booking screen, opened from its details, for two adults and a child: the total the back end priced them at. */
    private fun booking(): AppDriver {
        val price = mapOf("amount" to 3500.0, "currency" to "KES")
        val adult = mapOf("amount" to price, "type" to mapOf("ageGroup" to "ADULT"))
        val child = mapOf("amount" to mapOf("amount" to 900.0, "currency" to "KES"), "type" to mapOf("ageGroup" to "CHILD"))
        rebindComposeDispatcher()
        val app = AppDriver {
            listed.getValue("/daytrip/search") += mapOf("_id" to "d1", "name" to "Crater hike", "price" to price, "prices" to listOf(adult, child))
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
        app.twoAdultsAndAChild()
        return app
    }

    @Test
    fun aDayTripIsPaidInFullFromItsBookingScreen() {
        val app = booking()
        // The breakdown's rows: the adults at the adult's price, the child at the child's.
        assertTrue(app.shows("KES 3500.0 x 2") && app.shows("KES 900.0 x 1"))
        app.tap("Pay full amount")
        // Pay full amount creates the trip for the guests at the back end (the pay-now view model), then its transaction
        // (the guests at the back end's prices), and the full payment's dialog opens over the screen.
        assertTrue(app.await { app.server.trips[app.server.idOf("ann@example.org")].orEmpty().any { it["dayTrip"] == "d1" && it["guests"] == 2.0 && it["children"] == 1.0 } })
        assertTrue(app.await { app.server.transactions.values.any { it["amount"] == mapOf("amount" to 7900.0, "currency" to "KES") } })
        assertTrue(app.await { windowViews().drop(1).any { lastNode(it, "5. Enter the Amount. KES 7,900") != null } })
    }

    @Test
    fun aDayTripIsBookedInInstallmentsAtItsTotal() {
        val app = booking()
        // The full payment's dialog opened first (its transaction goes to the order), then closed with back.
        app.tap("Pay full amount")
        assertTrue(app.await { windowViews().drop(1).any { lastNode(it, "5. Enter the Amount. KES 7,900") != null } })
        val fullDialog = windowViews().last()
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { fullDialog.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        assertTrue(app.await { windowViews().size == 1 })
        app.tap("Pay in installments")
        // The installments' dialog books the trip on partial payment at the total shown, and its deposit's transaction (30 %).
        val userId = app.server.idOf("ann@example.org")
        assertTrue(app.await { app.server.trips[userId].orEmpty().any { it["price"] == mapOf("amount" to 7900.0, "currency" to "KES") && it["isOnPartialPayment"] == true } })
        var deposit: Map<String, Any?>? = null
        assertTrue(app.await { deposit = app.server.transactions.values.firstOrNull { it["amount"] == mapOf("amount" to 2370.0, "currency" to "KES") }; deposit != null })
        // The dialog asks for the installment the back end priced (30 % of the total) into the deposit's transaction, not the full payment's.
        assertTrue(app.await { windowViews().drop(1).any { lastNode(it, "5. Enter the Amount. KES 2,370") != null && lastNode(it, "4. Enter Account No ${deposit!!["_id"]}") != null } })
    }
}

/** A day trip's guests picked, an adult at a time and then a child: the breakdown under them shows the back end's total for each. */
internal fun AppDriver.twoAdultsAndAChild() {
    tap("0 Adult, 0 Child")
    tap("+")
    assertTrue(await { "3500.0" in texts() })
    tap("+")
    assertTrue(await { "7000.0" in texts() })
    tapLast("+")
    assertTrue(await { "7900.0" in texts() })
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
