package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Jobs 1 and 3 from MainActivity through the nav graph against the back end's stand-in: the splash
 * goes on to the log-in screen; a new user registers, a wrong mailed code is refused and the right
 * one reaches home.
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
        app.tap("Register")
        // The code screen opens at once, and the code is mailed once the sign-up reaches the back end.
        assertTrue(app.shows("Enter the four-digit code sent to you"))
        val code = app.mailedCode(email)
        app.enterCode(((code + 1) % 10000).toString().padStart(4, '0'))
        assertTrue(app.await { ShadowToast.getTextOfLatestToast() != null })
        assertEquals("The code is not right", ShadowToast.getTextOfLatestToast())
        app.enterCode(code.toString())
        assertTrue(app.shows("Special offers"))
    }
}
