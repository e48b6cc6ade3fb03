package unnamed

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 10's pay now for a day trip, from MainActivity against the back end's stand-in: the first commit's booking screen. */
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
        // The details' Pay now opens its booking sheet, whose own Pay now opens this route; the sheet is a window
        // of its own that the driver does not read, so the route is opened as the sheet's button opens it.
        app.navController().navigate("Day_trip_pay_now_screen")
        // AppSupport.DayTripBooking: the adult's price, the guests, and the two ways to pay.
        assertTrue(app.shows("KES 3500.0"))
        assertTrue(app.shows("Add guests"))
        assertTrue(app.shows("Pay in installments"))
        app.tap("Pay full amount")
        // Pay full amount creates the trip for the guests at the back end (the pay-now view model), to pay it.
        assertTrue(app.await { app.server.trips[app.server.idOf("ann@example.org")].orEmpty().any { it["dayTrip"] == "d1" } })
    }
}
