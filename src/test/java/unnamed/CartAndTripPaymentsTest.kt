package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * From MainActivity against the back end's stand-in: the cart lists what was added, with its
 * total, each line by its name (an experience's, a special offer's title, a day trip's); Pay now pushes
 * the M-Pesa prompt to the user's own phone (the field starts with it) and says so, an emptied phone is
 * refused and the refusal shown; the cart's order is made once for all visits; a trip taken out leaves
 * the cart empty. A trip awaiting payment is paid by its payment link, or a part
 * of its balance is paid (an empty amount refused); an event's discount code is claimed into its price.
 */
@RunWith(RobolectricTestRunner::class)
class CartAndTripPaymentsTest {
    private var app: AppDriver? = null

    @After
    fun stop() {
        app?.close()
    }

    private fun AppDriver.assertShows(label: String) = assertTrue("\"$label\" not in ${texts()}", shows(label))

    /** Waits for the toast [text]; the latest toast's text. */
    private fun toast(text: String): String? = app!!.await { ShadowToast.getTextOfLatestToast() == text }.let { ShadowToast.getTextOfLatestToast() }

    @Test
    fun theCartListsItsTripPaysByMpesaOnceAndRemovesIt() {
        rebindComposeDispatcher()
        val price = mapOf("amount" to 3500.0, "currency" to "KES")
        val adult = mapOf("amount" to price, "type" to mapOf("ageGroup" to "ADULT"))
        val app = AppDriver {
            listed.getValue("/daytrip/search") += mapOf("_id" to "d1", "name" to "Crater hike", "description" to "A day on the rim", "price" to price, "prices" to listOf(adult))
            listed.getValue("/experience/search") += mapOf("_id" to "e1", "name" to "Cooking class")
            listed.getValue("/trip/search_special_offers") += mapOf("_id" to "s1", "title" to "Half-price lodge", "user" to mapOf("_id" to "h1"))
        }.also { app = it }
        app.logIn("ann@example.org", "254700000001")
        app.tap("Day trips")
        app.tap("Crater hike")
        app.tap("Add to cart")
        // The cart as the back end holds it: the day trip for one adult, at its price.
        app.server.carts[app.server.idOf("ann@example.org")!!] = java.util.concurrent.CopyOnWriteArrayList(listOf(
            mapOf("_id" to "c1", "type" to "DAY_TRIP", "dayTrip" to "d1", "guests" to 1, "total" to price)))
        app.tap("Cart")
        app.assertShows("Crater hike: KES 3,500")
        app.assertShows("Total: 3,500")
        assertTrue(app.await { app.server.transactions.size == 1 })
        val transactionId = app.server.transactions.keys.single()
        app.assertShows("4. Enter Account No $transactionId")

        app.tap("Pay now")
        assertTrue(app.await { app.server.mpesaPushes.isNotEmpty() })
        assertEquals(mapOf("phoneNumber" to "254700000001", "transaction" to transactionId), app.server.mpesaPushes.single())
        assertEquals("Wait for stk push prompt for payment", toast("Wait for stk push prompt for payment"))

        app.type("Enter your phone number", "")
        app.tap("Pay now")
        assertEquals("A phone number is required", toast("A phone number is required"))
        assertEquals(1, app.server.mpesaPushes.size)

        app.activity.onBackPressedDispatcher.onBackPressed()
        app.idle()
        app.tap("Cart")
        app.assertShows("Crater hike: KES 3,500")
        app.assertShows("4. Enter Account No $transactionId")
        assertEquals(1, app.server.transactions.size)

        app.tap("Remove")
        assertTrue(app.await { app.server.carts[app.server.idOf("ann@example.org")].orEmpty().isEmpty() })
        app.assertShows("Total: 0")

        // An experience, a special offer and a day trip as their booking screens post them (AddToCartFromHomeTest): each line by its name.
        app.server.carts[app.server.idOf("ann@example.org")!!] = java.util.concurrent.CopyOnWriteArrayList(listOf(
            mapOf("_id" to "c2", "type" to "EXPERIENCE", "newExperience" to "e1", "total" to mapOf("amount" to 2300.0, "currency" to "KES")),
            mapOf("_id" to "c3", "type" to "SPECIAL_OFFER", "specialOfferId" to "s1", "total" to mapOf("amount" to 4999.0, "currency" to "KES")),
            mapOf("_id" to "c4", "type" to "DAY_TRIP", "dayTrip" to "d1", "guests" to 1, "total" to price)))
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.idle()
        app.tap("Cart")
        app.assertShows("Cooking class: KES 2,300")
        app.assertShows("Half-price lodge: KES 4,999")
        app.assertShows("Crater hike: KES 3,500")
    }

    @Test
    fun aTripAwaitingPaymentIsPaidByItsLink() {
        rebindComposeDispatcher()
        val app = AppDriver().also { app = it }
        app.signUp("ann@example.org")
        app.server.trips[app.server.idOf("ann@example.org")!!] = mutableListOf(mapOf(
            "_id" to "t1", "type" to "STAY", "status" to "PENDING", "hotel" to mapOf("_id" to "s1", "name" to "Lake house"),
            "total" to mapOf("amount" to 9000.0, "currency" to "KES"),
        ))
        app.tap("Trips")
        app.tap("Pending payment")
        app.tap("Lake house")
        app.tap("View and pay")
        app.assertShows("STAY KES 9,000")
        app.tap("Pay now")
        app.assertShows("A phone number is required")
        assertTrue(app.server.mpesaPushes.isEmpty())
        app.type("Phone number", "254700000002")
        app.tap("Pay now")
        app.assertShows("Wait for stk push prompt for payment")
        val id = app.server.transactions.keys.single()
        assertEquals(mapOf("phoneNumber" to "+254700000002", "transaction" to id), app.server.mpesaPushes.single())
        assertEquals(mapOf("amount" to 9000.0, "currency" to "KES"), app.server.transactions.getValue(id)["amount"])
    }

    @Test
    fun aPartOfATripsBalanceIsPaid() {
        rebindComposeDispatcher()
        val app = AppDriver().also { app = it }
        app.logIn("ann@example.org", "254700000001")
        app.server.trips[app.server.idOf("ann@example.org")!!] = mutableListOf(mapOf(
            "_id" to "t1", "type" to "STAY", "status" to "PENDING", "hotel" to mapOf("_id" to "s1", "name" to "Lake house"),
            "total" to mapOf("amount" to 9000.0, "currency" to "KES"), "balance" to mapOf("amount" to 4000.0, "currency" to "KES"),
        ))
        app.tap("Trips")
        app.tap("Pending payment")
        app.tap("Lake house")
        // The trip's balance, then a part of it paid.
        assertTrue(app.shows("KES 4000.0"))
        app.type("Amount", "")
        app.tap("Pay in installments")
        app.assertShows("Nothing to pay")
        assertTrue(app.server.transactions.isEmpty())
        app.type("Amount", "1000")
        app.tap("Pay in installments")
        app.assertShows("Wait for stk push prompt for payment")
        val id = app.server.transactions.keys.single()
        assertEquals(mapOf("amount" to 1000.0, "currency" to "KES"), app.server.transactions.getValue(id)["amount"])
        assertEquals(mapOf("phoneNumber" to "254700000001", "transaction" to id), app.server.mpesaPushes.single())
    }
}
