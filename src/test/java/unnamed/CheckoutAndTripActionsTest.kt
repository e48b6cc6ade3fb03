package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * From MainActivity through the nav graph against the back end's stand-in: the cart's
 * checkout to an M-Pesa payment to the phone given; an upcoming trip cancelled with a reason, beside a trip awaiting approval; a booking
 * declined and another approved, each screen showing its own result.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutAndTripActionsTest {
    private var app: AppDriver? = null

    private fun start(seed: BackendServer.() -> Unit = {}): AppDriver {
        rebindComposeDispatcher()
        return AppDriver(seed).also { app = it }
    }

    @After
    fun stop() {
        app?.close()
    }

    @Test
    fun theCartsCheckoutPushesAnMpesaPaymentToThePhoneGiven() {
        val app = start {
            listed.getValue("/package/search") += mapOf("_id" to "p1", "name" to "Coast week", "price" to mapOf("amount" to 3500.0, "currency" to "KES"))
        }
        app.signUp("ann@example.org")
        app.tap("Packages")
        app.tap("Coast week")
        app.tap("Add to cart")
        app.tap("Add to cart")
        // The cart's checkout (ClassProvider.mpesaPaymentScreen): its order's transaction is the invoice of the Paybill steps.
        assertTrue(app.shows("5. Enter the Amount. KES 3,500"))
        assertTrue(app.await { app.server.transactions.isNotEmpty() })
        val transaction = app.server.transactions.values.single()
        assertEquals(3500.0, (transaction["amount"] as Map<*, *>)["amount"])
        assertTrue(app.shows("4. Enter Account No ${transaction["_id"]}"))
        app.type("Enter your phone number", "254700000001")
        app.tap("Pay now")
        assertTrue(app.await { app.server.mpesaPushes.isNotEmpty() })
        assertEquals(mapOf("phoneNumber" to "254700000001", "transaction" to transaction["_id"]), app.server.mpesaPushes.single())
    }

    @Test
    fun anUpcomingTripIsCancelledWithTheReasonPicked() {
        val app = start()
        app.signUp("ann@example.org")
        val id = app.server.idOf("ann@example.org")!!
        app.server.trips[id] = mutableListOf(mapOf(
            "_id" to "t1", "type" to "BOOKING", "status" to "UPCOMING", "checkInDate" to "01/15/2030",
            "hotel" to mapOf("_id" to "s1", "name" to "Lake house", "photos" to emptyList<String>()),
            "price" to mapOf("amount" to 9000.0, "currency" to "KES"), "total" to mapOf("amount" to 9000.0, "currency" to "KES"),
        ), mapOf("_id" to "t2", "type" to "STAY", "status" to "PENDING_APPROVAL", "hotel" to mapOf("_id" to "s2", "name" to "Hill cabin")))
        app.tap("Trips")
        // The trips awaiting the host's approval are under their own tab, the upcoming ones under "Upcoming".
        app.tap("Pending host approval")
        assertTrue(app.shows("Hill cabin"))
        app.tap("Upcoming")
        app.tap("Lake house")
        // The trip's details (showTripDetails): the stay's total, and cancelling while it is still to come.
        assertTrue(app.shows("KES 9000"))
        app.tap("Cancel reservation")
        // Submitted with no reason, the first commit's check (UiActionLambda kind 26) says so and sends nothing.
        app.tap("Submit")
        assertEquals("Provide a reason for cancellation", ShadowToast.getTextOfLatestToast())
        assertFalse("POST /payment/cancel_trip_on_cancellation_policy" in app.server.requests)
        val reason = "Sudden illness or health-related reasons."
        app.tap(reason)
        app.tap("Submit")
        assertTrue(app.await { app.server.trips.getValue(id).first()["status"] == "CANCELLED" })
        assertEquals(reason, app.server.trips.getValue(id).first()["cancellationReason"])
        // Cancelled, the trip's screens close onto the trips, where it is no longer upcoming.
        assertTrue(app.shows("Pending host approval"))
        assertTrue(app.await { app.texts().none { "Lake house" in it || reason in it } })
    }

    @Test
    fun aBookingIsDeclinedAndAnotherApprovedEachScreenShowingItsOwnResult() {
        val app = start()
        app.signUp("ann@example.org")
        val id = app.server.idOf("ann@example.org")!!
        app.server.trips[id] = mutableListOf(mapOf("_id" to "t2", "type" to "STAY", "status" to "PENDING_APPROVAL", "hotel" to mapOf("_id" to "s2", "name" to "Hill cabin")), mapOf(
            "_id" to "t3", "type" to "BOOKING", "status" to "PENDING_APPROVAL", "isFullyPaid" to true, "checkInDate" to "01/15/2030",
            "hotel" to mapOf("_id" to "s3", "name" to "River lodge", "photos" to emptyList<String>()),
            "price" to mapOf("amount" to 9000.0, "currency" to "KES"), "total" to mapOf("amount" to 9000.0, "currency" to "KES"),
        ))
        app.tap("Trips")
        app.tap("Pending host approval")
        app.tap("Hill cabin")
        app.tap("Decline")
        // Declined with no reason, the stand-in refuses it; declined again with one, only the decline shows.
        app.tapLast("Decline")
        assertTrue(app.shows("A reason is required to decline"))
        app.type("Reason", "Double booked")
        app.tapLast("Decline")
        assertTrue(app.shows("Booking declined"))
        assertTrue(app.texts().none { "A reason is required" in it })
        assertEquals("DECLINED", app.server.trips.getValue(id).first()["status"])
        app.tap("Back")
        app.activity.onBackPressedDispatcher.onBackPressed()
        // Back on the trips, the tab lists the booking still waiting; its screen shows no earlier result.
        assertTrue(app.shows("River lodge"))
        assertTrue(app.await { app.texts().none { "Loading" in it } })
        app.tap("River lodge")
        assertTrue(app.shows("Approve"))
        assertTrue(app.texts().none { "Booking declined" in it || "A reason is required" in it })
        app.tap("Approve")
        // Approved and paid in full (POST /payment/trip/approve), the booking is upcoming, as the screen now shows.
        assertTrue(app.shows("Booking approved"))
        assertTrue(app.shows("UPCOMING"))
        assertEquals("UPCOMING", app.server.trips.getValue(id).last()["status"])
        // Its cancel screen waits for its own submit: the approval's message is no cancellation.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.tap("Upcoming")
        app.tap("River lodge")
        app.tap("Cancel reservation")
        app.idle(500)
        assertTrue(app.shows("Submit"))
        assertEquals("UPCOMING", app.server.trips.getValue(id).last()["status"])
    }

    @Test
    fun anUpcomingTripWhoseStayHasNoPhotosShowsItsDetails() {
        val app = start()
        app.signUp("ann@example.org")
        val id = app.server.idOf("ann@example.org")!!
        // The back end sends the stay without a photo list.
        app.server.trips[id] = mutableListOf(mapOf(
            "_id" to "t1", "type" to "BOOKING", "status" to "UPCOMING", "checkInDate" to "01/15/2030",
            "hotel" to mapOf("_id" to "s1", "name" to "Lake house"),
            "price" to mapOf("amount" to 9000.0, "currency" to "KES"), "total" to mapOf("amount" to 9000.0, "currency" to "KES"),
        ))
        app.tap("Trips")
        app.tap("Upcoming")
        app.tap("Lake house")
        assertTrue(app.shows("KES 9000"))
        assertTrue(app.shows("Cancel reservation"))
    }
}
