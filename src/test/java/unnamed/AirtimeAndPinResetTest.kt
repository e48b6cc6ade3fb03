package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Airtime and the finance PIN's reset from MainActivity through the nav graph against
 * the back end's stand-in: airtime bought from the wallet for a number; a reset code sent to the
 * user's phone, checked, and the new PIN set with the check's token.
 */
@RunWith(RobolectricTestRunner::class)
class AirtimeAndPinResetTest {
    private var app: AppDriver? = null

    @After
    fun stop() {
        app?.close()
    }

    @Test
    fun airtimeIsBoughtFromTheWalletForANumber() {
        rebindComposeDispatcher()
        val app = AppDriver().also { app = it }
        app.signUp("ann@example.org")
        val id = app.server.idOf("ann@example.org")!!
        app.navController().navigate("Buy_airtime_screen")
        app.type("Enter number", "0712345678")
        app.type("Amount", "50")
        app.tap("Submit")
        assertTrue(app.shows("Buy Airtime initiated"))
        val payment = app.server.walletPayments.single()
        assertEquals(id, payment["paidBy"])
        assertEquals("+254712345678", payment["phoneNumber"])
        assertEquals("safaricom", payment["operator"])
        assertEquals("Buy Airtime for 0712345678", payment["description"])
        assertEquals(mapOf("amount" to 50.0, "currency" to "KES"), payment["amount"])
    }

    @Test
    fun theFinancePinIsResetWithTheCodeSentToThePhone() {
        rebindComposeDispatcher()
        val app = AppDriver().also { app = it }
        app.logIn("ann@example.org", "0700000001")
        val id = app.server.idOf("ann@example.org")!!
        app.server.pins[id] = "1234"
        app.tap("Profile")
        app.tap("Account settings")
        app.tap("Change PIN")
        app.tap("Verify number")
        assertTrue(app.shows("A reset code has been sent to your phone"))
        app.type("Verification code", "0000")
        app.tap("Confirm")
        assertTrue(app.shows("The code is not valid"))
        app.type("Verification code", app.server.pinResetCodes.getValue(id))
        app.tap("Confirm")
        assertTrue(app.shows("Your code is verified"))
        // The new PIN, typed twice, is set with the reset token that the code's check answered.
        app.type("New PIN", "5678")
        app.type("New PIN again", "5678")
        app.tap("Reset")
        assertTrue(app.await { app.server.pins[id] == "5678" })
        assertTrue("PATCH /wallet/reset-pin" in app.server.requests)
        assertTrue(app.shows("Change PIN"))
    }
}
