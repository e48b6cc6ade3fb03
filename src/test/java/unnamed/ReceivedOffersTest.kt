package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The offers received, from MainActivity through the nav graph against the back end's stand-in: the
 * offers screen loads the offers hosts sent the user, and one picked shows its details and is declined there.
 */
@RunWith(RobolectricTestRunner::class)
class ReceivedOffersTest {
    private var app: AppDriver? = null

    @After
    fun stop() {
        app?.close()
    }

    @Test
    fun theOffersScreenListsTheOffersReceived() {
        rebindComposeDispatcher()
        val app = AppDriver().also { app = it }
        app.signUp("ann@example.org")
        val id = app.server.idOf("ann@example.org")!!
        app.server.offers["o1"] = mapOf(
            "_id" to "o1", "message" to "Two nights at the lodge for you", "status" to "PENDING", "type" to "OFFER",
            "checkIn" to "2026-03-01", "checkOut" to "2026-03-03", "created" to "2026-01-03T10:00:00.000Z", "nights" to 2,
            "hotel" to mapOf("_id" to "h1", "name" to "Lakeside Lodge"), "user" to mapOf("_id" to id),
        )
        app.server.offers["o2"] = mapOf(
            "_id" to "o2", "message" to "Not for Ann", "status" to "PENDING", "type" to "OFFER",
            "checkIn" to "2026-03-01", "checkOut" to "2026-03-03", "created" to "2026-01-03T10:00:00.000Z", "nights" to 2,
            "hotel" to mapOf("_id" to "h2", "name" to "Hilltop Camp"), "user" to mapOf("_id" to "someone-else"),
        )
        app.tap("Offers")
        assertTrue(app.shows("Lakeside Lodge"))
        assertTrue("GET /trip/offer/traveller/received/$id" in app.server.requests)
        assertTrue(app.texts().none { "Hilltop Camp" in it })
        app.tap("Lakeside Lodge")
        assertTrue(app.shows("Two nights at the lodge for you"))
        // Its Decline (the first commit's offer details) opens the decline, whose Decline declines the offer.
        app.tap("Decline offer")
        app.tap("Decline")
        assertTrue(app.shows("Offer declined"))
        assertEquals("DECLINED", app.server.offers["o1"]!!["status"])
        assertTrue(app.shows("DECLINED"))
    }
}
