package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Jobs 7 to 10 from MainActivity through the nav graph against the back end's stand-in, with what a
 * host has put up seeded before the app starts (the home's lists load as it starts): an experience,
 * a special offer, a package and a day trip, each found from home, opened and added to the cart.
 */
@RunWith(RobolectricTestRunner::class)
class JobsDTest {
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
        val app = start("/experience/search", mapOf("_id" to "e1", "name" to "Cooking class", "price" to price))
        app.signUp("ann@example.org")
        app.tap("Experiences")
        app.tap("Cooking class")
        assertTrue(app.shows("e1"))
        app.tap("Add to cart")
        app.type("Check-in date", "2026-12-20")
        app.type("Guests", "2")
        app.tap("Add to cart")
        val trip = app.added("ann@example.org")
        assertEquals("e1", trip["newExperience"])
        assertEquals("EXPERIENCE", trip["type"])
        assertEquals(2.0, trip["guests"])
    }

    @Test
    fun aSpecialOfferFoundFromHomeOpensAndGoesToTheCart() {
        val app = start(
            "/trip/search_special_offers",
            mapOf("_id" to "s1", "title" to "Half-price lodge", "description" to "Two nights by the lake", "price" to mapOf("amount" to "3500", "currency" to "KES")),
        )
        app.signUp("ann@example.org")
        app.tap("Special offers")
        app.tap("Half-price lodge")
        assertTrue(app.shows("Two nights by the lake"))
        assertTrue(app.shows("3500 KES"))
        app.tap("Add to cart")
        app.type("Check-in date", "2026-12-20")
        app.tap("Add to cart")
        val trip = app.added("ann@example.org")
        assertEquals("s1", trip["specialOfferId"])
        assertEquals("SPECIAL_OFFER", trip["type"])
    }

    @Test
    fun aPackageFoundFromHomeOpensAndGoesToTheCart() {
        val app = start("/package/search", mapOf("_id" to "p1", "name" to "Coast week", "description" to "Seven days by the sea", "price" to price))
        app.signUp("ann@example.org")
        app.tap("Packages")
        app.tap("Coast week")
        assertTrue(app.shows("Seven days by the sea"))
        assertTrue(app.shows("KES 3500.0"))
        app.tap("Add to cart")
        app.tap("Add to cart")
        val trip = app.added("ann@example.org")
        assertEquals("p1", trip["adventurePackage"])
        assertEquals("PACKAGE", trip["type"])
        assertEquals(mapOf("amount" to 3500.0, "currency" to "KES"), trip["price"])
    }

    @Test
    fun aDayTripFoundFromHomeOpensAndGoesToTheCart() {
        val app = start("/daytrip/search", mapOf("_id" to "d1", "name" to "Crater hike", "description" to "A day on the rim", "price" to price))
        app.signUp("ann@example.org")
        app.tap("Day trips")
        app.tap("Crater hike")
        assertTrue(app.shows("A day on the rim"))
        app.tap("Add to cart")
        app.tap("Add to cart")
        val trip = app.added("ann@example.org")
        assertEquals("d1", trip["dayTrip"])
        assertEquals("DAY_TRIP", trip["type"])
    }
}
