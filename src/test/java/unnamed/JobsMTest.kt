package unnamed

import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 27's send money from MainActivity through the nav graph against the back end's stand-in: the
 * wallet behind the finance PIN sends an amount to the user's own number.
 */
@RunWith(RobolectricTestRunner::class)
class JobsMTest {
    private var app: AppDriver? = null

    @After
    fun stop() {
        app?.close()
    }

    @Test
    fun moneyIsSentFromTheWalletToTheUsersOwnNumber() {
        rebindComposeDispatcher()
        val app = AppDriver().also { app = it }
        logIn(app, "ann@example.org", "0700000001")
        val id = app.server.idOf("ann@example.org")!!
        app.server.pins[id] = "1234"
        app.tap("Profile")
        app.tap("Wallet")
        assertTrue(app.shows("CURRENT"))
        app.tap("Next")
        app.tap("Send money")
        app.type("Amount", "300")
        app.tap("Submit")
        assertTrue(app.shows("Withdrawal has been Successfully initiated"))
        val payment = app.server.walletPayments.single()
        assertEquals(id, payment["user"])
        assertEquals("payment to mobile number", payment["remark"])
        assertEquals(mapOf("type" to "PHONE_NUMBER", "identifier" to "+254700000001", "save" to false), payment["recipient"])
        assertEquals(mapOf("amount" to 300.0, "currency" to "KES"), payment["amount"])
    }

    private fun logIn(app: AppDriver, email: String, phone: String) {
        val post = URL("${app.server.url}/user").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Content-Type", "application/json")
        post.outputStream.use { it.write("""{"email":"$email","firstName":"Ann","lastName":"Lee","phoneNumber":"$phone"}""".toByteArray()) }
        check(post.responseCode == 200)
        app.type("Email", email)
        app.tap("Continue")
        check(app.shows("Enter the four-digit code sent to you"))
        app.enterCode(app.server.codeFor(email).toString())
        app.awaitHome()
    }
}
