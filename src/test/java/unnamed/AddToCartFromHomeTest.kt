package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * From MainActivity through the nav graph against the back end's stand-in, with what a
 * host has put up seeded before the app starts (the home's lists load as it starts): an experience,
 * a special offer and a package, each found from home, opened and added to the cart (the experience's details and its
 * child priced, the offer only once priced, with its guest); a package booked now and paid by link; a day trip, likewise; and
 * an event's tickets added to the cart, priced there at the event's ticket prices.
 */
@RunWith(RobolectricTestRunner::class)
class AddToCartFromHomeTest {
    private var app: AppDriver? = null

    private fun start(path: String, item: Map<String, Any?>): AppDriver {
        rebindComposeDispatcher()
        return AppDriver { listed.getValue(path) += item }.also { app = it }
    }

    @After
    fun stop() {
        app?.close()
    }

    private val price = mapOf("amount" to 3500.0, "currency" to "KES")

    /** The trip the signed-up user's cart received, once it has. */
    private fun AppDriver.added(email: String): Map<String, Any?> {
        assertTrue(await { server.carts[server.idOf(email)].orEmpty().isNotEmpty() })
        assertTrue("POST /cart/add" in server.requests)
        return server.carts.getValue(server.idOf(email)!!).single()
    }

    @Test
    fun anExperienceFoundFromHomeGoesToTheCart() {
        val adult = mapOf("amount" to mapOf("amount" to 3000, "currency" to "KES"), "category" to mapOf("type" to "ADULT"))
        val child = mapOf("amount" to mapOf("amount" to 1000, "currency" to "KES"), "category" to mapOf("type" to "CHILD"))
        val app = start("/experience/search", mapOf("_id" to "e1", "name" to "Cooking class", "title" to "Cooking class", "price" to price,
            "description" to "Three dishes by the sea", "photos" to listOf("https://img.example/e1.jpg"), "prices" to listOf(adult, child)))
        app.signUp("ann@example.org")
        app.tap("Experiences")
        app.tap("Cooking class")
        // The details of the experience picked, loaded by its id: its description, adult price and pictures.
        assertTrue(app.shows("Three dishes by the sea"))
        assertTrue(app.shows("KES 3000"))
        assertTrue(app.shows("https://img.example/e1.jpg"))
        app.tap("Add to cart")
        // The first commit's booking summary: two adults and a child at the back end's prices, then its own Add to cart.
        assertTrue(app.shows("KES 1000"))
        app.tap("0 Adult, 0 Child")
        app.tap("+")
        app.tap("+")
        app.tapLast("+")
        assertTrue(app.shows("KES 7000.0"))
        app.tap("Add to cart")
        assertTrue(app.await { app.server.carts.values.flatten().isNotEmpty() })
        val trip = app.server.carts.values.flatten().single()
        assertEquals("e1", trip["newExperience"])
        assertEquals("EXPERIENCE", trip["type"])
        assertEquals(2.0, trip["guests"])
        assertEquals(1.0, trip["children"])
        // At the total shown, which the cart's total counts.
        assertEquals(mapOf("amount" to 7000.0, "currency" to "KES"), trip["price"])
    }

    @Test
    fun aSpecialOfferFoundFromHomeOpensAndGoesToTheCart() {
        val offer = mapOf(
            "_id" to "s1", "title" to "Half-price lodge", "description" to "Two nights by the lake", "nights" to 2,
            "price" to mapOf("amount" to "3500", "currency" to "KES"), "user" to mapOf("_id" to "h1"),
            "hotel" to mapOf("price" to mapOf("amount" to 3000, "currency" to "KES")),
        )
        val app = start("/trip/search_special_offers", offer)
        app.signUp("ann@example.org")
        // The offers' search reads the user's tokens, which home's initial loading reads from the store and sets before it
        // asks for the recommended places: opened before that, the list stays empty.
        assertTrue(app.await { "GET /hotel/location/recommendation" in app.server.requests })
        app.tap("Special offers")
        app.tap("Half-price lodge")
        // The first commit's offer details (SpecialOfferContent): its description and total, then Reserve.
        assertTrue(app.shows("Two nights by the lake"))
        assertTrue(app.shows("Total KES 3,500.00"))
        app.tap("Reserve")
        // The first commit's booking summary: the offer's price; with no guest the back end prices nothing, and Add to
        // cart adds nothing and says to wait; with an adult, its own Add to cart adds the offer at its price.
        assertTrue(app.shows("KES 3,500"))
        app.tap("Add to cart")
        assertTrue(app.await { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "wait as we calculate the prices" })
        assertTrue(app.server.carts.isEmpty())
        app.tap("Guests: 0")
        app.tap("+")
        assertTrue(app.shows("Service Fee"))
        app.tap("Add to cart")
        val trip = app.added("ann@example.org")
        assertEquals("s1", trip["specialOfferId"])
        assertEquals("SPECIAL_OFFER", trip["type"])
        assertEquals(1.0, trip["guests"])
        assertEquals(mapOf("amount" to 3500.0, "currency" to "KES"), trip["price"])
    }

    @Test
    fun aPackageFoundFromHomeOpensAndGoesToTheCart() {
        val app = start("/package/search", mapOf("_id" to "p1", "name" to "Coast week", "description" to "Seven days by the sea", "price" to price))
        app.signUp("ann@example.org")
        app.tap("Packages")
        // The first commit's package search: the package's card (its name, its price per person).
        assertTrue(app.shows("per person"))
        app.tap("Coast week")
        // The first commit's package details (AppSupport.PackageDetailsScreen): the price per person and the share
        // row's title under the list, then the footer's Add to cart and the add-to-cart route's own.
        assertTrue(app.shows("3500.0"))
        assertTrue(app.shows(" per person"))
        assertTrue(app.shows("Lunar"))
        app.tap("Add to cart")
        app.tap("Add to cart")
        val trip = app.added("ann@example.org")
        assertEquals("p1", trip["adventurePackage"])
        assertEquals("PACKAGE", trip["type"])
        assertEquals(mapOf("amount" to 3500.0, "currency" to "KES"), trip["price"])
        // The cart's checkout (ClassProvider.mpesaPaymentScreen): the Paybill steps at the cart's total.
        assertTrue(app.shows("5. Enter the Amount. KES 3,500"))
    }

    @Test
    fun aPackageSearchFromHomeWithOnlyACheckInDateFindsThePackage() {
        val app = start("/package/search", mapOf("_id" to "p1", "name" to "Coast week", "description" to "Seven days by the sea", "price" to price))
        app.signUp("ann@example.org")
        // The home's check-in date, without a check-out date, goes on to the package search.
        app.type("Check-in date", "01/10/2027")
        app.tap("Packages")
        assertTrue(app.shows("Coast week"))
    }

    @Test
    fun aPackageBookedNowIsPaidByLinkForItsTransaction() {
        val app = start("/package/search", mapOf("_id" to "p1", "name" to "Coast week", "price" to price, "user" to mapOf("_id" to "h1")))
        app.signUp("ann@example.org")
        app.tap("Packages")
        app.tap("Coast week")
        // The details' Pay now opens its booking sheet (a window of its own), whose Pay now opens the booking.
        app.tap("Pay now")
        var sheetPayNow: androidx.compose.ui.semantics.SemanticsNode? = null
        assertTrue(app.await { sheetPayNow = windowViews().drop(1).firstNotNullOfOrNull { lastNode(it, "Pay now") }; sheetPayNow != null })
        clickAround(sheetPayNow)
        // Confirm booking creates the trip, then its transaction (the pay-now view model); Pay now hands it to the payment link.
        app.tap("Confirm booking")
        val userId = app.server.idOf("ann@example.org")
        assertTrue(app.await { app.server.trips[userId].orEmpty().any { it["adventurePackage"] == "p1" } })
        assertTrue(app.await { app.server.transactions.isNotEmpty() })
        val transaction = app.server.transactions.values.single()
        assertEquals(app.server.trips.getValue(userId!!).single()["_id"], transaction["trip"])
        assertTrue(app.shows("Total: KES 3500.0"))
        app.tap("Pay now")
        assertTrue(app.shows("Pay by link"))
        assertEquals(transaction["_id"], app.navController().currentBackStackEntry?.arguments?.getString("id"))
        app.type("Phone number", "0712345678")
        app.tapLast("Pay now")
        assertTrue(app.await { app.server.mpesaPushes.any { it["transaction"] == transaction["_id"] } })
        assertEquals(1, app.server.transactions.size)
        // Unpaid, the trip booked waits under Trips, Pending payment.
        repeat(4) { if (app.texts().none { it == "Trips" }) { app.activity.onBackPressedDispatcher.onBackPressed(); app.idle() } }
        app.tap("Trips")
        app.tap("Pending payment")
        assertTrue(app.shows("Coast week"))
    }

    @Test
    fun aDayTripFoundFromHomeOpensAndGoesToTheCart() {
        val adult = mapOf("amount" to price, "type" to mapOf("ageGroup" to "ADULT"))
        val child = mapOf("amount" to mapOf("amount" to 900.0, "currency" to "KES"), "type" to mapOf("ageGroup" to "CHILD"))
        val app = start("/daytrip/search", mapOf("_id" to "d1", "name" to "Crater hike", "description" to "A day on the rim", "price" to price, "prices" to listOf(adult, child)))
        app.signUp("ann@example.org")
        app.tap("Day trips")
        app.tap("Crater hike")
        // The first commit's day trip details (its sections below the pictures, out of a small screen's view): its bottom bar.
        assertTrue(app.shows("rating for Crater hike"))
        app.tap("Add to cart")
        // The first commit's guests screen: the adult's price, two adults and a child at the back end's total, then its own Add to cart and the cart.
        assertTrue(app.shows("KES 3500.0"))
        assertTrue(app.shows("Add guests"))
        app.twoAdultsAndAChild()
        app.tap("Add to cart")
        val trip = app.added("ann@example.org")
        assertEquals("d1", trip["dayTrip"])
        assertEquals("DAY_TRIP", trip["type"])
        assertEquals(mapOf("amount" to 7900.0, "currency" to "KES"), trip["price"])
        app.tap("Cart")
        // The cart's checkout (ClassProvider.mpesaPaymentScreen): the Paybill steps at the cart's total.
        assertTrue(app.shows("5. Enter the Amount. KES 7,900"))
    }

    @Test
    fun anEventsTicketsGoToTheCartAtTheEventsPrices() {
        val app = start(
            "/event/search",
            mapOf(
                "_id" to "v1", "name" to "Jazz night", "user" to mapOf("_id" to "h1"),
                "tickets" to listOf(mapOf("name" to "Regular", "price" to mapOf("amount" to 1500.0, "currency" to "KES"), "ticketStatus" to "live")),
            ),
        )
        app.signUp("ann@example.org")
        app.tap("Events")
        app.tap("Jazz night")
        app.tap("+")
        app.tap("+")
        app.tap("Add to cart")
        app.tap("Add to cart")
        assertEquals("v1", app.added("ann@example.org")["event"])
        assertTrue(app.shows("5. Enter the Amount. KES 3,000"))
    }
}
