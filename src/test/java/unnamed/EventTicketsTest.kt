package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An event's tickets from MainActivity through the nav graph against the back end's stand-in. */
@RunWith(RobolectricTestRunner::class)
class EventTicketsTest {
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
    fun anEventsTicketIsBookedWithADiscountCodeAndPaidByMpesa() {
        app.server.discountCodes["JAZZ10"] = 0.1
        pickAnEventsTicket()
        assertTrue(app.shows("Total: 1500.0"))
        app.tap("Book now")
        app.type("Full name", "Ann Lee")
        app.tap("Continue")
        assertTrue(app.shows("Ann Lee"))
        // Priced by the back end as the step opens; a code that no host gave out is refused and leaves the total.
        assertTrue(app.shows("Total: 1500.0"))
        app.type("Discount code", "NOPE")
        app.tap("Claim")
        assertTrue(app.shows("Invalid discount code"))
        app.type("Discount code", "JAZZ10")
        app.tap("Claim")
        assertTrue(app.shows("Total: 1350.0"))
        assertTrue(app.shows("Discount code applied"))
        assertTrue(app.texts().none { "Invalid discount code" in it })
        app.tap("Pay now")
        assertTrue(app.shows("Confirm booking"))
        app.type("Phone number", "0712345678")
        app.tap("Pay now")
        // The tickets ordered (SubmitEventCartPayment) at the discounted total: a pending trip and its unpaid transaction.
        assertTrue(app.shows("KES 1350.0"))
        val order = app.server.transactions.values.single()
        assertEquals(mapOf("amount" to 1350.0, "currency" to "KES"), order["amount"])
        assertTrue(app.server.trips[app.server.idOf("ann@example.org")].orEmpty().any { it["event"] == "e1" && it["status"] == "PENDING" })
        app.tap("Pay by M-Pesa")
        assertTrue(app.await { app.server.mpesaPushes.any { it["transaction"] == order["_id"] && it["phoneNumber"] == "0712345678" } })
        assertEquals("PENDING", order["status"])
    }

    @Test
    fun anEventOpenedAgainStartsWithNoTicketsAndNoTotal() {
        pickAnEventsTicket()
        app.activity.onBackPressedDispatcher.onBackPressed()
        // The details (titled with the event's name) gone, the events list's entry opens it again.
        check(app.await { app.texts().none { "Live jazz" in it } })
        app.tap("Jazz night")
        assertTrue(app.shows("Regular × 0"))
        assertTrue(app.shows("Total: 0.0"))
    }

    @Test
    fun aComplimentaryTicketsLinkShowsItsEventAndIsAcceptedOnce() {
        app.server.listed.getValue("/event/search") += mapOf("_id" to "e1", "name" to "Jazz night", "user" to mapOf("_id" to "h1"))
        app.server.complimentaries["c1"] = mutableMapOf("event" to "e1", "ticketName" to "VIP")
        app.signUp("ann@example.org")
        // The link a host sends (the app's complimentary deep link), opened.
        app.navController().navigate(android.net.Uri.parse("https://app.example/events/complimentary?complimentaryId=c1&event=e1"))
        assertTrue(app.shows("Jazz night"))
        app.tap("Accept ticket")
        assertTrue(app.shows("VIP ACCEPTED"))
        val attendee = app.server.attendees.getValue("e1").single()
        assertEquals("ann@example.org", (attendee["user"] as Map<*, *>)["email"])
        app.tap("Accept ticket")
        assertTrue(app.shows("This ticket was already taken"))
    }
}
