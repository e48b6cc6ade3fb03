/*
 * Runs three AppDriver flows on a freshly signed-up user. The first seeds three trips for that
 * user's id, one upcoming event and two past ones of different kinds, plus an attendee for the
 * event. It checks that the Past tab names both past items and that the tickets screen shows the
 * attendee's ticket, units and status after a request for that event's attendees. The other two
 * fill the wallet's Pay bill form and check the payment the server records, or that none is
 * recorded.
 */
package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * From MainActivity through the nav graph against the back end's stand-in: the
 * past trips listed beside the upcoming ones, and an upcoming event trip's tickets; a bill paid from the wallet.
 */
@RunWith(RobolectricTestRunner::class)
class TripTicketsAndPayBillTest {
    private var app: AppDriver? = null

    @After
    fun stop() {
        app?.close()
    }

    @Test
    fun thePastTripsAreListedAndAnUpcomingEventTripShowsItsTickets() {
        rebindComposeDispatcher()
        val app = AppDriver().also { app = it }
        app.signUp("ann@example.org")
        // Keyed by the server's id for the new user, so the trips belong to the signed-in account.
        app.server.trips[app.server.idOf("ann@example.org")!!] = mutableListOf(
            mapOf("_id" to "t1", "type" to "EVENT", "status" to "UPCOMING", "event" to mapOf("_id" to "e1", "name" to "Jazz night", "photos" to emptyList<String>())),
            mapOf("_id" to "t2", "type" to "STAY", "status" to "PAST", "hotel" to mapOf("_id" to "s2", "name" to "Hill cabin")),
            mapOf("_id" to "t3", "type" to "EXPERIENCE", "status" to "PAST", "experience" to mapOf("_id" to "x1", "name" to "Reef dive")),
        )
        // Keyed by e1, the _id of the upcoming trip's event; units 2 is what the card shows as ×
        // 2.
        app.server.attendees["e1"] = mutableListOf(mapOf("_id" to "a1", "ticketName" to "Regular", "units" to 2, "status" to "PAID"))
        app.tap("Trips")
        // The trips screen's tabs: the past trips under "Past", the upcoming ones under "Upcoming".
        app.tap("Past")
        // Each row by its item's name, whatever its kind.
        assertTrue(app.shows("Hill cabin"))
        assertTrue(app.shows("Reef dive"))
        app.tap("Upcoming")
        app.tap("Jazz night")
        app.tap("View tickets")
        // The event's tickets (TicketsScreen.kt's EventTicketsScreen): each attendee's card.
        assertTrue(app.shows("Tickets"))
        assertTrue(app.shows("Regular"))
        assertTrue(app.shows("× 2"))
        assertTrue(app.shows("PAID"))
        assertTrue("GET /event/attendees/e1" in app.server.requests)
    }

    @Test
    fun aBillIsPaidFromTheWalletToItsPaybillAndAccount() {
        rebindComposeDispatcher()
        val app = AppDriver().also { app = it }
        app.signUp("ann@example.org")
        val id = app.server.idOf("ann@example.org")!!
        app.openWallet(id)
        app.tap("Pay bill")
        // The field labelled Pay bill takes the paybill number, sent as identifier, while the
        // account number goes in subIdentifier.
        app.type("Pay bill", "888880")
        app.type("Enter account number", "ACC-20261215")
        app.type("Amount", "500")
        app.tap("Pay now")
        assertTrue(app.shows("Payment to ACC-20261215 Account"))
        val payment = app.server.walletPayments.single()
        assertEquals(id, payment["user"])
        assertEquals(mapOf("type" to "PAYBILL_NUMBER", "identifier" to "888880", "subIdentifier" to "ACC-20261215", "save" to false), payment["recipient"])
        assertEquals(mapOf("amount" to 500.0, "currency" to "KES"), payment["amount"])
    }

    @Test
    fun aBillWithAnEmptyOrDecimalAmountSendsNothingAndTheScreenStays() {
        rebindComposeDispatcher()
        val app = AppDriver().also { app = it }
        app.signUp("ann@example.org")
        val id = app.server.idOf("ann@example.org")!!
        app.openWallet(id)
        app.tap("Pay bill")
        app.type("Pay bill", "888880")
        app.type("Enter account number", "ACC-20261215")
        // Pay now is tapped first with the amount empty, then again with 100.50; neither may reach
        // the server.
        app.tap("Pay now")
        app.type("Amount", "100.50")
        app.tap("Pay now")
        // Pay now still showing means the screen did not move on.
        assertTrue(app.shows("Pay now"))
        assertTrue(app.server.walletPayments.isEmpty())
    }
}
