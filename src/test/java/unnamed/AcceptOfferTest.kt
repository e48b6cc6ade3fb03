package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * An offer accepted from MainActivity through the nav graph against the back end's
 * stand-in: the offer's details price it, and its Accept sends the accept.
 */
@RunWith(RobolectricTestRunner::class)
class AcceptOfferTest {
    private var app: AppDriver? = null

    @After
    fun stop() {
        app?.close()
    }

    @Test
    fun anOfferReceivedIsAcceptedFromItsDetails() {
        rebindComposeDispatcher()
        val app = AppDriver().also { app = it }
        app.signUp("ann@example.org")
        val id = app.server.idOf("ann@example.org")!!
        app.server.offers["o1"] = mapOf(
            "_id" to "o1", "message" to "Two nights at the lodge for you", "status" to "PENDING", "type" to "OFFER",
            "checkIn" to "2026-03-01", "checkOut" to "2026-03-03", "created" to "2026-01-03T10:00:00.000Z", "nights" to 2,
            "price" to mapOf("amount" to 4500, "currency" to "KES"),
            "hotel" to mapOf("_id" to "h1", "name" to "Lakeside Lodge"), "user" to mapOf("_id" to id),
            "host" to mapOf("_id" to "host1", "followers" to 0, "following" to 0, "noOfRates" to 0, "reviews" to 0),
        )
        app.tap("Offers")
        app.tap("Lakeside Lodge")
        assertTrue(app.await { "POST /payment/calculate_trip_price" in app.server.requests })
        // The details show the offer's price for its 2 nights and the total as the stand-in priced them (no fee); Accept
        // does nothing while the price is 0 (AcceptOfferAction), so the tap waits for them (sent is not answered).
        assertTrue(app.await { app.texts().windowed(2).any { it[0].endsWith("4500 X 2 nights") && it[1] == "9000.0" } })
        assertTrue(app.await { app.texts().windowed(2).any { it == listOf("Total", "9000.0") } })
        app.tap("Accept offer")
        assertTrue(app.shows("success"))
        assertEquals("ACCEPTED", app.server.offers["o1"]!!["status"])
        // The status shown follows: the offer loaded again once accepted.
        assertTrue(app.shows("ACCEPTED"))
        val transaction = app.server.transactions.values.single { it["offer"] == "o1" }
        assertEquals(9000.0, (transaction["amount"] as Map<*, *>)["amount"])
        assertEquals("PENDING", transaction["status"])
        assertTrue(app.server.trips[id].orEmpty().any { it["_id"] == transaction["trip"] && it["status"] == "PENDING" })
    }
}
