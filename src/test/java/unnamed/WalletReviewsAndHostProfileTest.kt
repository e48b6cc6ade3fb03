/*
 * Drives the whole app through AppDriver and checks four flows: the wallet behind its PIN, a
 * review of a past experience trip, a step-by-step review of a past stay trip, and a stay host's
 * profile. Each test builds its driver with start and seeds server data before the screen that
 * reads it opens. It then taps and types by visible labels, and checks both the screen's texts and
 * what the server recorded: its request log and the reviews it received.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * From MainActivity through the nav graph against the back end's stand-in: the
 * wallet behind the finance PIN, a past experience or stay trip's review, a stay's host profile, an event's staff.
 */
@RunWith(RobolectricTestRunner::class)
class WalletReviewsAndHostProfileTest {
    /**
     * Holds the driver the running test made, so stop can close it after any test; it stays null
     * if a test fails before start.
     */
    private var app: AppDriver? = null

    /**
     * Seeds the server through a lambda run with BackendServer as receiver, handed to the driver
     * as it is built; the default seeds nothing. rebindComposeDispatcher runs first, before any
     * driver exists.
     */
    private fun start(seed: BackendServer.() -> Unit = {}): AppDriver {
        rebindComposeDispatcher()
        return AppDriver(seed).also { app = it }
    }

    @After
    fun stop() {
        app?.close()
    }

    @Test
    fun theWalletShowsItsBalanceBehindThePinAndOpensItsServices() {
        val app = start()
        app.logIn("ann@example.org", "254700000001")
        val id = app.server.idOf("ann@example.org")!!
        // The PIN is set after log-in and before the wallet opens, so the wallet screen finds the
        // user already has one.
        app.server.pins[id] = "1234"
        // One credit of 1500.0 and one debit of 500.0, both in KES; the balance asserted below
        // follows from these two.
        app.server.walletTransactions[id] = CopyOnWriteArrayList(listOf(
            mapOf("_id" to "t1", "transactionType" to "CREDIT", "description" to "Stay payout", "amount" to mapOf("amount" to 1500.0, "currency" to "KES")),
            mapOf("_id" to "t2", "transactionType" to "DEBIT", "description" to "To M-Pesa", "amount" to mapOf("amount" to 500.0, "currency" to "KES")),
        ))
        app.tap("Profile")
        app.tap("Wallet")
        assertTrue(app.shows("CURRENT"))
        // A user with a PIN is offered no new one; a wrong PIN is refused and the wallet stays shut.
        assertTrue(app.await { app.texts().none { "Create PIN" in it } })
        app.type("PIN", "0000")
        app.tap("Next")
        assertTrue(app.shows("Wrong PIN"))
        // No text containing KES may appear, so neither the balance nor any amount shows past the
        // refused PIN.
        assertTrue(app.texts().none { "KES" in it })
        app.type("PIN", "1234")
        app.tap("Next")
        // The balance is the credit less the debit: 1500.0 - 500.0 = 1000.0.
        assertTrue(app.shows("KES 1000.0"))
        assertTrue(app.shows("Stay payout"))
        // The server logs each request as its method and path, here ending in the user's id.
        assertTrue("GET /payment/wallet/$id" in app.server.requests)
        // Send money opens the first commit's transfer screen: its Self and Other tabs, the Self form.
        app.tap("Send money")
        // Waiting for the credit's line to vanish shows the wallet screen was left before the
        // transfer tabs are checked.
        assertTrue(app.await { app.texts().none { "Stay payout" in it } })
        assertTrue(app.shows("Self"))
        assertTrue(app.shows("Other"))
        assertTrue(app.shows("Enter number"))
    }

    @Test
    fun aPastExperienceTripIsReviewedFromTheTrips() {
        val app = start()
        // Registers without logging in, so the trip can be seeded under the returned id before
        // logInRegistered loads the trips.
        val id = app.register("ann@example.org", "+254700000001")
        app.server.trips[id] = CopyOnWriteArrayList(listOf(mapOf("_id" to "balloon-trip", "type" to "EXPERIENCE", "status" to "PAST",
            "experience" to mapOf("_id" to "e1", "name" to "Balloon ride"))))
        app.logInRegistered("ann@example.org")
        app.tap("Trips")
        app.tap("Past")
        app.tap("Balloon ride")
        app.tap("Write a review")
        assertTrue(app.shows("Balloon ride"))
        // Ratings are typed as text, but the posted review must hold them as numbers: "5" arrives
        // as 5.0.
        app.type("Overall rating", "5")
        app.type("Communication", "4")
        app.type("Review", "Worth the early start")
        app.tap("Submit")
        assertTrue(app.shows("Thank you for your review"))
        // single() fails on zero or several reviews, so exactly one submit reached the server.
        val review = app.server.reviews.single()
        assertEquals(listOf("Worth the early start", 5.0, "e1", "balloon-trip", id),
            listOf(review["reviewComment"], review["overallRating"], review["experience"], review["trip"], (review["reviewer"] as Map<*, *>)["_id"]))
    }

    @Test
    fun aPastStayTripIsReviewedFromTheTrips() {
        // The trip's own hotel map below carries no business, so the biz-42 asserted in the review
        // can only come from this listing entry.
        val app = start { listed.getValue("/hotel/search") += mapOf("_id" to "h1", "name" to "Lodge", "business" to "biz-42") }
        val id = app.register("ann@example.org", "+254700000001")
        app.server.trips[id] = CopyOnWriteArrayList(listOf(mapOf("_id" to "lodge-trip", "type" to "BOOKING", "status" to "PAST",
            "hotel" to mapOf("_id" to "h1", "name" to "Lodge"))))
        app.logInRegistered("ann@example.org")
        app.tap("Trips")
        app.tap("Past")
        app.tap("Lodge")
        app.tap("Write a review")
        assertTrue(app.shows("Overall rating"))
        // Neither rating step goes on with no rating: the first commit's checks toast what is missing.
        app.tap("Next")
        assertEquals("Rating cannot be empty", ShadowToast.getTextOfLatestToast())
        app.tap("Star 4")
        app.tap("Next")
        assertTrue(app.await { app.texts().none { "Overall rating" in it } })
        app.tap("Continue")
        assertEquals("Rate delivery offer promises", ShadowToast.getTextOfLatestToast())
        // Taps every node labelled Star 5, which the asserted offerDelivery and ammenities of 5.0
        // both need.
        app.tapEach("Star 5")
        app.tap("Continue")
        assertTrue(app.await { app.texts().none { "Rate your experience" in it } })
        app.tap("Extremely well equipped")
        app.tap("Continue")
        assertTrue(app.await { app.texts().none { "How well equipped" in it } })
        app.tap("Very comfortable")
        app.tap("Continue")
        assertTrue(app.await { app.texts().none { "Was the place comfortable?" in it } })
        app.type("Review", "Quiet and clean")
        app.tap("Publish")
        assertTrue(app.shows("Thank you for your review"))
        val review = app.server.reviews.single()
        // Overall 4.0 comes from Star 4, the two 5.0 values from the second step's stars, then the
        // two chosen answers, and then the business, trip and reviewer ids.
        assertEquals(listOf("Quiet and clean", 4.0, 5.0, 5.0, "Extremely well equipped", "Very comfortable", "biz-42", "lodge-trip", id),
            listOf(review["reviewComment"], review["overallRating"], review["offerDelivery"], review["ammenities"], review["equippedState"], review["comfortabilityState"],
                (review["hotel"] as Map<*, *>)["business"], review["trip"], (review["reviewer"] as Map<*, *>)["_id"]))
    }

    @Test
    fun aStaysDetailsOpenItsHostsProfileAndItsReviews() {
        val app = start {
            listed.getValue("/hotel/search") += mapOf(
                "_id" to "h1", "name" to "Lodge", "business" to "biz-42", "price" to mapOf("amount" to 1200.0, "currency" to "KES"),
                "location" to mapOf("name" to "Nairobi", "lat" to -1.28, "lng" to 36.82),
            )
            // Two day trips of different businesses, so the Day trips tab must filter by the
            // host's business: Mara day shows and Lakeside does not.
            listed.getValue("/daytrip/search") += mapOf("_id" to "d1", "name" to "Mara day", "business" to "biz-42")
            listed.getValue("/daytrip/search") += mapOf("_id" to "d2", "name" to "Lakeside", "business" to "biz-7")
            businesses["biz-42"] = mapOf("_id" to "biz-42", "name" to "Savanna Stays", "description" to "Lodges in the Mara")
            val reviewer = mapOf("_id" to "u9", "firstName" to "Amina")
            // Reviews of biz-42 and biz-7 share a reviewer, so only their business field tells
            // them apart on the host's Reviews tab.
            reviews += mapOf("_id" to "r1", "reviewer" to reviewer, "business" to "biz-42", "overallRating" to 5.0, "reviewComment" to "Lovely hosts")
            reviews += mapOf("_id" to "r2", "reviewer" to reviewer, "business" to "biz-7", "overallRating" to 2.0, "reviewComment" to "Too noisy")
        }
        app.signUp("ann@example.org")
        app.tapLast("Search")
        app.tap("Lodge")
        assertTrue(app.await { "GET /hotel/h1" in app.server.requests })
        app.tap("host")
        assertTrue(app.shows("Host profile"))
        assertTrue(app.shows("Savanna Stays"))
        // Its items by tab, and its own reviews (not those of another business's stay).
        app.tap("Day trips")
        assertTrue(app.shows("Mara day"))
        assertTrue(app.texts().none { "Lakeside" in it })
        app.tap("Back")
        app.tap("Reviews")
        assertTrue(app.shows("Lovely hosts"))
        assertTrue(app.texts().none { "Too noisy" in it })
        assertTrue("GET /business/reviews/biz-42" in app.server.requests)
    }
}
