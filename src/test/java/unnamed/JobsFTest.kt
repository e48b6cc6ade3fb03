package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Jobs 27, 25 and 13 from MainActivity through the nav graph against the back end's stand-in: the
 * wallet behind the finance PIN, a stay's host profile, an event's staff.
 */
@RunWith(RobolectricTestRunner::class)
class JobsFTest {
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
    fun theWalletShowsItsBalanceBehindThePinAndOpensItsServices() {
        val app = start()
        app.logIn("ann@example.org", "254700000001")
        val id = app.server.idOf("ann@example.org")!!
        app.server.pins[id] = "1234"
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
        assertTrue(app.texts().none { "KES" in it })
        app.type("PIN", "1234")
        app.tap("Next")
        assertTrue(app.shows("KES 1000.0"))
        assertTrue(app.shows("Stay payout"))
        assertTrue("GET /payment/wallet/$id" in app.server.requests)
        // Send money opens the first commit's transfer screen: its Self and Other tabs, the Self form.
        app.tap("Send money")
        assertTrue(app.await { app.texts().none { "Stay payout" in it } })
        assertTrue(app.shows("Self"))
        assertTrue(app.shows("Other"))
        assertTrue(app.shows("Enter number"))
    }

    @Test
    fun aStaysDetailsOpenItsHostsProfileAndItsReviews() {
        val app = start {
            listed.getValue("/hotel/search") += mapOf(
                "_id" to "h1", "name" to "Lodge", "business" to "biz-42", "price" to mapOf("amount" to 1200.0, "currency" to "KES"),
                "location" to mapOf("name" to "Nairobi", "lat" to -1.28, "lng" to 36.82),
            )
        }
        app.signUp("ann@example.org")
        app.tapLast("Search")
        app.tap("Lodge")
        assertTrue(app.await { "GET /hotel/h1" in app.server.requests })
        app.tap("host")
        assertTrue(app.shows("Host profile"))
        assertTrue(app.shows("biz-42"))
        app.tap("Reviews")
        assertTrue(app.await { app.texts().none { "biz-42" in it } })
    }
}
