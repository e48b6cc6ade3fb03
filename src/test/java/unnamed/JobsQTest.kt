package unnamed

import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Job 19 from MainActivity through the nav graph against the back end's stand-in: once the
 * account is deleted, the user is signed out.
 */
@RunWith(RobolectricTestRunner::class)
class JobsQTest {
    private val app = run { rebindComposeDispatcher(); AppDriver() }

    @After
    fun stop() = app.close()

    @Test
    fun aDeletedAccountIsSignedOut() {
        app.signUp("ann@example.org")
        app.tap("Profile")
        app.tap("Account settings")
        app.tap("Delete my account")
        app.tap("Confirm")
        assertTrue(app.shows("Log in with Google"))
        app.idle(500)
        assertTrue(app.shows("Log in with Google"))
        assertTrue(ShadowToast.showedToast("Account deletion successful"))
        assertNull(app.server.idOf("ann@example.org"))
    }
}
