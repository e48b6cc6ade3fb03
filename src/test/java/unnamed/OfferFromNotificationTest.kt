package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * From MainActivity through the nav graph against the back end's stand-in: an offer asked for,
 * opened from its notification, is loaded by its id into the first commit's make-offer screen, where
 * the new price is set and the offer sent (PATCH /trip/offer) with the offer's message.
 */
@RunWith(RobolectricTestRunner::class)
class OfferFromNotificationTest {
    private var app: AppDriver? = null

    @After
    fun stop() {
        app?.close()
    }

    @Test
    fun anOffersNotificationOpensTheOfferAndTheNewPriceIsSent() {
        rebindComposeDispatcher()
        val app = AppDriver().also { app = it }
        app.signUp("ann@example.org")
        val id = app.server.idOf("ann@example.org")!!
        app.server.offers["o1"] = mapOf(
            "_id" to "o1", "message" to "Two nights at the lodge for you", "status" to "PENDING", "type" to "OFFER",
            "checkIn" to "2026-03-01", "checkOut" to "2026-03-03", "created" to "2026-01-03T10:00:00.000Z", "nights" to 2,
            "hotel" to mapOf("_id" to "h1", "name" to "Lakeside Lodge", "price" to mapOf("amount" to 5000, "currency" to "KES")),
            "user" to mapOf("_id" to "u2", "firstName" to "Tom", "lastName" to "Kim", "followers" to 0, "following" to 0, "noOfRates" to 0, "reviews" to 0),
        )
        app.server.notifications[id] = CopyOnWriteArrayList(listOf(
            mapOf("_id" to "n1", "title" to "New offer", "text" to "A host sent you an offer", "type" to "OFFER", "link" to "o1", "created" to "2026-01-03T10:00:00.000Z"),
        ))
        app.tap("Profile")
        app.tap("Notifications")
        app.tap("A host sent you an offer")
        assertTrue(app.shows("Make an offer"))
        assertTrue(app.shows("Create an offer for Tom Kim"))
        assertTrue("GET /trip/offer/o1" in app.server.requests)
        assertTrue(app.shows("2 nights"))
        assertTrue(app.shows("Current price"))
        assertTrue(app.shows("KES 5000"))
        app.type("0", "4500")
        app.tap("Send offer")
        assertTrue(app.await { "PATCH /trip/offer" in app.server.requests })
        val offer = app.server.offers["o1"]!!
        assertEquals(4500, (offer["price"] as Map<*, *>)["amount"])
        assertEquals("Two nights at the lodge for you", offer["message"])
        // Sent, the screen goes back to the notifications.
        assertTrue(app.shows("A host sent you an offer"))
    }
}
