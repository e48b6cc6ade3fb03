package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * From MainActivity through the nav graph against the back end's stand-in: the splash
 * goes on to the log-in screen; a new user registers, a wrong mailed code is refused and the right
 * one reaches home; the register form checks its fields, and a sign-up the back end refuses stays on it.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = run { rebindComposeDispatcher(); AppDriver() }

    @After
    fun stop() = app.close()

    @Test
    fun splashGoesOnToTheLogInScreen() {
        assertTrue(app.shows("Log in with Google"))
    }

    @Test
    fun aNewUserRegistersAndTheMailedCodeReachesHome() {
        val email = "ann@example.org"
        app.tap("Register")
        app.type("First name", "Ann")
        app.type("Last name", "Lee")
        app.type("Email", email)
        app.type("Phone number", "0712345678")
        app.tap("Register")
        // The code screen opens once the back end has taken the sign-up and mailed the code.
        assertTrue(app.shows("Enter the four-digit code sent to you"))
        assertNotNull(app.server.idOf(email))
        val code = app.mailedCode(email)
        app.enterCode(((code + 1) % 10000).toString().padStart(4, '0'))
        assertTrue(app.await { ShadowToast.getTextOfLatestToast() != null })
        assertEquals("The code is not right", ShadowToast.getTextOfLatestToast())
        app.enterCode(code.toString())
        assertTrue(app.shows("Special offers"))
    }

    @Test
    fun registerChecksTheFormAndARefusedSignUpStaysOnIt() {
        app.register("ann@example.org", "0712345678")
        app.tap("Register")
        app.type("First name", "Ann")
        app.type("Last name", "Lee")
        app.type("Phone number", "0712345678")
        // The first commit's check (ActionSwitchLambda kind 14): an empty e-mail is not sent.
        app.tap("Register")
        assertEquals("Fields cannot be empty", ShadowToast.getTextOfLatestToast())
        assertTrue(app.server.requests.none { it == "POST /auth/continue_with_email" })
        // An address already registered: the back end refuses, and the form stays with the refusal.
        app.type("Email", "ann@example.org")
        app.tap("Register")
        assertTrue(app.shows("ann@example.org is already registered"))
        assertTrue(app.texts().none { "Enter the four-digit code sent to you" in it })
        assertTrue(app.shows("First name"))
    }
}
