package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * From MainActivity through the nav graph against the back end's stand-in: a
 * new user's quotations, the finance PIN created from the account settings, the
 * notifications of each tab and their settings from the profile's bell, and the support contact from "Contact us".
 */
@RunWith(RobolectricTestRunner::class)
class ContactNotificationsPinQuotationsTest {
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
    fun theSupportContactShowsUnderContactUs() {
        val app = start { support = mapOf("email" to "help@example.org", "phoneNumber" to "254700000009", "messageTemplate" to "Hello Triply") }
        app.signUp("ann@example.org")
        app.tap("Profile")
        app.tap("Contact us")
        assertTrue(app.shows("help@example.org"))
        assertTrue(app.shows("254700000009"))
        assertTrue(app.shows("Hello Triply"))
        assertTrue("GET /user/triply/support" in app.server.requests)
    }

    @Test
    fun theNotificationsOfEachTabAndTheirSettingsShowFromTheProfilesBell() {
        val app = start()
        app.signUp("ann@example.org")
        app.server.notifications[app.server.idOf("ann@example.org")!!] = CopyOnWriteArrayList(listOf(
            mapOf("_id" to "n1", "title" to "Trip confirmed", "text" to "Your stay starts Friday", "type" to "TRIP", "created" to "2026-01-02T10:00:00.000Z"),
            mapOf("_id" to "n2", "title" to "New offer", "text" to "A host sent you an offer", "type" to "OFFER", "created" to "2026-01-03T10:00:00.000Z"),
        ))
        app.tap("Profile")
        app.tap("Notifications")
        assertTrue(app.shows("Trip confirmed"))
        assertTrue(app.shows("New offer"))
        app.tap("Offers")
        assertTrue(app.await { app.texts().none { "Trip confirmed" in it } })
        assertTrue(app.shows("A host sent you an offer"))
        assertTrue("GET /notification/all" in app.server.requests)
        // The settings, each channel as the user's profile on the back end has it.
        app.tap("Notification settings")
        assertTrue(app.shows("Email notifications"))
        assertTrue(app.shows("SMS notifications"))
        assertTrue(app.shows("On-platform (Push Notifications)"))
        // Two channels switched on and saved are kept on the user's profile: opened again, the screen shows them on.
        app.toggle("Email notifications")
        app.toggle("SMS notifications")
        app.scrollDown("SMS notifications")
        app.tap("Save")
        assertTrue(app.shows("Settings successfully updated!"))
        app.tap("Back")
        assertTrue(app.await { app.texts().none { "Email notifications" in it } })
        app.tap("Notification settings")
        assertTrue(app.await { app.isOn("Email notifications") && app.isOn("SMS notifications") })
        assertFalse(app.isOn("On-platform (Push Notifications)"))
    }

    @Test
    fun moreNotificationsThanAPageShowEachOnce() {
        val app = start()
        app.signUp("ann@example.org")
        app.server.notifications[app.server.idOf("ann@example.org")!!] = CopyOnWriteArrayList((1..12).map { i ->
            mapOf("_id" to "n$i", "title" to "Note %02d".format(i), "text" to "Trip update", "type" to "TRIP", "created" to "2026-01-%02dT10:00:00.000Z".format(i))
        })
        val before = app.server.requests.count { it == "GET /notification/all" }
        app.tap("Profile")
        app.tap("Notifications")
        assertTrue(app.shows("Note 12"))
        // The first page and the next one asked for after it.
        assertTrue(app.await { app.server.requests.count { it == "GET /notification/all" } >= before + 2 })
        repeat(5) { app.idle(200) }
        app.scrollDown("Note 12")
        assertTrue(app.shows("Note 01"))
        app.scrollDown("Note 01")
        assertEquals(1, app.texts().count { "Note 01" in it })
    }

    @Test
    fun aPaymentNotificationFromTheProfilesBellOpensThePayments() {
        val app = start()
        app.signUp("ann@example.org")
        app.server.notifications[app.server.idOf("ann@example.org")!!] = CopyOnWriteArrayList(listOf(
            mapOf("_id" to "n1", "title" to "Payment received", "text" to "Your payment went through", "type" to "PAYMENT", "created" to "2026-01-02T10:00:00.000Z"),
        ))
        app.tap("Profile")
        app.tap("Notifications")
        app.tap("Payment received")
        assertTrue(app.shows("Balance:"))
    }

    @Test
    fun aNewUsersPinIsCreatedAndConfirmedAndThenChangedByReset() {
        val app = start()
        app.signUp("ann@example.org")
        app.tap("Profile")
        app.tap("Account settings")
        assertTrue(app.shows("Create PIN"))
        assertFalse(app.texts().any { "Change PIN" in it })
        // The PIN screen asks the back end whether the user has a PIN: none, so it starts at CREATE.
        app.tap("Create PIN")
        assertTrue(app.await { "GET /wallet/pin-exists" in app.server.requests })
        assertTrue(app.shows("CREATE"))
        app.type("PIN", "2468")
        app.tap("Next")
        assertTrue(app.shows("CONFIRM"))
        app.type("PIN", "2468")
        app.tap("Next")
        assertTrue(app.await { app.server.pins[app.server.idOf("ann@example.org")!!] == "2468" })
        // Once the PIN is set, the PIN screen goes back to the account settings by itself; the user then backs out.
        val nav = app.navController()
        assertTrue(app.await { nav.currentDestination?.route?.startsWith("pin_screen") == false })
        app.tap("Back")
        app.tap("Account settings")
        assertTrue(app.shows("Change PIN"))
        app.tap("Change PIN")
        assertTrue(app.shows("Reset PIN"))
        assertTrue(app.shows("Phone number"))
    }

    @Test
    fun aQuotationOpensItsDetails() {
        val app = start()
        app.signUp("ann@example.org")
        app.server.quotations[app.server.idOf("ann@example.org")!!] = CopyOnWriteArrayList(listOf(
            mapOf("_id" to "q1", "title" to "Mara safari", "destination" to "Maasai Mara", "expiry" to "2026-02-01", "description" to "Five days on the plains",
                "priceBreakdown" to listOf(mapOf("category" to "Total", "price" to mapOf("amount" to 120000, "currency" to "KES")))),
            mapOf("_id" to "q2", "title" to "Coast week", "destination" to "Diani", "expiry" to "2026-02-01", "description" to "Seven days by the sea"),
        ))
        app.navController().navigate("quotations_screen")
        assertTrue(app.shows("Mara safari"))
        assertTrue(app.shows("Maasai Mara"))
        app.tap("Mara safari")
        // The quotation picked, loaded for its id: its price a person and its description.
        assertTrue(app.shows("KES 120,000/Person"))
        assertTrue(app.shows("Five days on the plains"))
        assertTrue(app.texts().none { "Seven days by the sea" in it })
    }
}
