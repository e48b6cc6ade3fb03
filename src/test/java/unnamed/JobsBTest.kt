package unnamed

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 12 and 16 from MainActivity through the nav graph against the back end's stand-in. */
@RunWith(RobolectricTestRunner::class)
class JobsBTest {
    private val app = run { rebindComposeDispatcher(); AppDriver() }

    @After
    fun stop() = app.close()

    /** Signs up and opens the listed event "Jazz night", one Regular ticket at KES 1500 picked. */
    private fun pickAnEventsTicket() {
        app.server.listed.getValue("/event/search") += mapOf(
            "_id" to "e1", "name" to "Jazz night", "description" to "Live jazz by the lake",
            "user" to mapOf("_id" to "h1", "firstName" to "Hal"),
            "tickets" to listOf(mapOf("name" to "Regular", "price" to mapOf("amount" to 1500.0, "currency" to "KES"), "ticketStatus" to "live")),
        )
        app.signUp("ann@example.org")
        app.tap("Events")
        app.tap("Jazz night")
        assertTrue(app.shows("Live jazz by the lake"))
        assertTrue(app.shows("Regular × 0"))
        app.tap("+")
        assertTrue(app.shows("Regular × 1"))
    }

    @Test
    fun anEventsTicketIsBookedForTheAttendeeAndGoesToPayment() {
        pickAnEventsTicket()
        assertTrue(app.shows("Total: 1500.0"))
        app.tap("Book now")
        app.type("Full name", "Ann Lee")
        app.tap("Continue")
        assertTrue(app.shows("Jazz night"))
        assertTrue(app.shows("Ann Lee"))
        app.tap("Pay now")
        assertTrue(app.shows("Confirm booking"))
        assertTrue(app.shows("EVENT"))
    }

    @Test
    fun aTripAwaitingPaymentOpensItsBalance() {
        app.signUp("ann@example.org")
        app.server.trips[app.server.idOf("ann@example.org")!!] = mutableListOf(mapOf(
            "_id" to "t1", "type" to "STAY", "status" to "PENDING", "hotel" to mapOf("_id" to "s1", "name" to "Lake house"),
            "total" to mapOf("amount" to 9000.0, "currency" to "KES"), "balance" to mapOf("amount" to 4000.0, "currency" to "KES"),
        ))
        app.tap("Trips")
        app.tap("Pending payment")
        app.tap("Lake house")
        assertTrue(app.shows("KES 4000.0"))
    }

}
