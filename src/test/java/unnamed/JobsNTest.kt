package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 15 from MainActivity through the nav graph against the back end's stand-in: an offer a host
 * sent, opened from its notification, is loaded by its id and shown.
 */
@RunWith(RobolectricTestRunner::class)
class JobsNTest {
    private var app: AppDriver? = null

    @After
    fun stop() {
        app?.close()
    }

    @Test
    fun anOffersNotificationOpensTheOfferLoadedByItsId() {
        rebindComposeDispatcher()
        val app = AppDriver().also { app = it }
        app.signUp("ann@example.org")
        val id = app.server.idOf("ann@example.org")!!
        app.server.offers["o1"] = mapOf(
            "_id" to "o1", "message" to "Two nights at the lodge for you", "status" to "PENDING", "type" to "OFFER",
            "checkIn" to "2026-03-01", "checkOut" to "2026-03-03", "created" to "2026-01-03T10:00:00.000Z", "nights" to 2,
        )
        app.server.notifications[id] = CopyOnWriteArrayList(listOf(
            mapOf("_id" to "n1", "title" to "New offer", "text" to "A host sent you an offer", "type" to "OFFER", "link" to "o1", "created" to "2026-01-03T10:00:00.000Z"),
        ))
        app.tap("Profile")
        app.tap("Notifications")
        app.tap("A host sent you an offer")
        assertTrue(app.shows("Two nights at the lodge for you"))
        assertTrue("GET /trip/offer/o1" in app.server.requests)
    }
}
