package unnamed

import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * From MainActivity through the nav graph against the back end's stand-in: the
 * account deleted from the profile's account settings, and the user signed out.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {
    private var app: AppDriver? = null

    @After
    fun stop() {
        app?.close()
    }

    @Test
    fun theAccountIsDeletedFromItsSettings() {
        rebindComposeDispatcher()
        val app = AppDriver().also { app = it }
        app.signUp("ann@example.org")
        val id = app.server.idOf("ann@example.org")!!
        app.tap("Profile")
        app.tap("Account settings")
        app.tap("Delete my account")
        assertTrue(app.shows("ann@example.org"))
        app.tap("Confirm")
        // The success is toasted as the user is signed out.
        assertTrue(app.await { org.robolectric.shadows.ShadowToast.showedToast("Account deletion successful") })
        assertTrue(app.shows("Log in with Google"))
        app.idle(500)
        assertTrue(app.shows("Log in with Google"))
        assertTrue("DELETE /user/$id" in app.server.requests)
        assertNull(app.server.idOf("ann@example.org"))
    }
}
