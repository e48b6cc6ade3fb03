package unnamed

import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An affiliate's earnings from MainActivity through the nav graph against the back end's stand-in. */
@RunWith(RobolectricTestRunner::class)
class AffiliateEarningsTest {
    private val app = run { rebindComposeDispatcher(); AppDriver() }

    @After
    fun stop() = app.close()

    @Test
    fun anAffiliatesEventOpensTheirEarningsFromTheTicketsSoldWithTheirCode() {
        // A ticket of the seeded event at 1500 KES with its commission; the expected total of 500
        // shows the commission is counted once per unit sold.
        fun ticket(name: String, commission: Double) =
            mapOf("name" to name, "price" to mapOf("amount" to 1500.0, "currency" to "KES"), "commission" to commission)
        app.server.listed.getValue("/event/search") += mapOf("_id" to "e1", "name" to "Jazz Night",
            "tickets" to listOf(ticket("Regular", 100.0), ticket("VIP", 300.0)))
        app.signUp("ann@example.org")
        val id = app.server.idOf("ann@example.org")!!
        // The referral code the attendees carry for this user: the last six characters of the id,
        // upper-cased. Locale.ROOT keeps that mapping independent of the default locale.
        val code = id.takeLast(6).uppercase(Locale.ROOT)
        // Seeded after sign-up, which creates the id, and before the screens that load it are
        // opened.
        app.server.affiliations[id] = CopyOnWriteArrayList(listOf(mapOf(
            "_id" to "af1", "status" to "ACTIVE", "affiliateLink" to "https://example.test/e1?ref=$code",
            "event" to mapOf("_id" to "e1", "name" to "Jazz Night", "description" to "An evening of jazz"),
        )))
        app.server.attendees["e1"] = CopyOnWriteArrayList(listOf(
            mapOf("_id" to "a1", "ticketName" to "Regular", "units" to 2, "status" to "PAID", "referralCode" to code),
            mapOf("_id" to "a2", "ticketName" to "VIP", "units" to 1, "status" to "PAID", "referralCode" to code),
            mapOf("_id" to "a3", "ticketName" to "Regular", "units" to 5, "status" to "PAID", "referralCode" to "OTHER1"),
        ))
        app.tap("Profile")
        app.tap("Event affiliate")
        assertTrue(app.shows("Jazz Night"))
        app.tap("Total earnings")
        // Two Regular tickets at 100 and one VIP at 300 sold with the user's code; the other code's five don't count.
        assertTrue(app.shows("KES 500.0"))
        assertTrue(app.shows("Regular × 2: KES 200.0"))
        assertTrue("GET /payment/event/earnings" in app.server.requests)
    }

    @Test
    fun earningsThatFailToLoadSaySo() {
        app.signUp("ann@example.org")
        val id = app.server.idOf("ann@example.org")!!
        // The affiliated event is no longer listed: the back end has no earnings for it.
        app.server.affiliations[id] = CopyOnWriteArrayList(listOf(mapOf("_id" to "af1", "status" to "ACTIVE",
            "event" to mapOf("_id" to "gone", "name" to "Jazz Night", "description" to "An evening of jazz"))))
        app.tap("Profile")
        app.tap("Event affiliate")
        app.tap("Total earnings")
        assertTrue(app.shows("HTTP 404"))
    }
}
