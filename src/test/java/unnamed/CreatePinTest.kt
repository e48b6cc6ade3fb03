package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The finance PIN set from MainActivity through the nav graph against the back
 * end's stand-in: the account settings' "Create PIN", the new PIN twice, the back end holds it.
 */
@RunWith(RobolectricTestRunner::class)
class CreatePinTest {
    private var app: AppDriver? = null

    @After
    fun stop() {
        app?.close()
    }

    @Test
    fun aNewPinIsSetFromTheAccountSettings() {
        rebindComposeDispatcher()
        val app = AppDriver().also { app = it }
        app.signUp("ann@example.org")
        app.tap("Profile")
        app.tap("Account settings")
        app.tap("Create PIN")
        // The PIN screen: its own "Create PIN" starts the new PIN, "Next" asks for it again.
        assertTrue(app.shows("Next"))
        app.tap("Create PIN")
        assertTrue(app.shows("CREATE"))
        app.type("PIN", "4321")
        app.tap("Next")
        assertTrue(app.shows("CONFIRM"))
        app.type("PIN", "4321")
        app.tap("Next")
        val id = app.server.idOf("ann@example.org")!!
        assertTrue(app.await { app.server.pins[id] != null })
        assertEquals("4321", app.server.pins[id])
        // Set, the screen goes back to the account settings, which now offer to change it.
        assertTrue(app.shows("Change PIN"))
    }
}
