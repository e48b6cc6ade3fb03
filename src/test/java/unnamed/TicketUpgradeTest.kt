package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A ticket's upgrade from MainActivity through the nav graph against the back end's stand-in:
 * an event trip's ticket opens its upgrade, which lists the dearer tickets at what they cost on top
 * of it; choosing one sends the upgrade.
 */
@RunWith(RobolectricTestRunner::class)
class TicketUpgradeTest {
    private var app: AppDriver? = null

    @After
    fun stop() {
        app?.close()
    }

    private fun ticket(name: String, amount: Double) =
        mapOf("name" to name, "price" to mapOf("amount" to amount, "currency" to "KES"), "ticketStatus" to "live")

    @Test
    fun aTicketsUpgradeListsTheDearerTicketsAndSendsTheOneChosen() {
        rebindComposeDispatcher()
        val app = AppDriver().also { app = it }
        app.signUp("ann@example.org")
        app.server.listed.getValue("/event/search") +=
            mapOf("_id" to "e1", "name" to "Jazz night", "tickets" to listOf(ticket("Regular", 500.0), ticket("VIP", 1500.0)))
        app.server.trips[app.server.idOf("ann@example.org")!!] = mutableListOf(
            mapOf("_id" to "t1", "type" to "EVENT", "status" to "UPCOMING", "event" to mapOf("_id" to "e1", "name" to "Jazz night", "photos" to emptyList<String>())),
        )
        app.server.attendees["e1"] = mutableListOf(mapOf("_id" to "a1", "ticketName" to "Regular", "units" to 1, "status" to "PAID"))
        app.tap("Trips")
        app.tap("Jazz night")
        app.tap("View tickets")
        app.tap("Upgrade")
        assertTrue(app.shows("VIP KES 1000.0 × 0"))
        assertTrue("GET /payment/calculate_upgrade_price/a1" in app.server.requests)
        app.tap("+ VIP")
        assertTrue(app.shows("Total: 1000.0"))
        assertTrue(app.shows("VIP KES 1000.0 × 1"))
        assertTrue(app.await { app.server.transactions.values.any { it["type"] == "UPGRADE" } })
        val upgrade = app.server.transactions.values.single { it["type"] == "UPGRADE" }
        assertEquals("a1", upgrade["eventAttendee"])
        assertEquals(listOf(mapOf("ticketName" to "VIP", "units" to 1)), upgrade["upgrade"])
        assertEquals(mapOf("amount" to 1000.0, "currency" to "KES"), upgrade["amount"])
        // The upgrade's transaction as answered, unpaid, with the way on to pay it.
        assertTrue(app.shows("KES 1000.0 PENDING"))
        assertTrue(app.shows("Pay now"))
    }
}
