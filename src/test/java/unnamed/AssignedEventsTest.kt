package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * From MainActivity through the nav graph against the back end's stand-in: a staff member's
 * assigned events.
 */
@RunWith(RobolectricTestRunner::class)
class AssignedEventsTest {
    private val app = run { rebindComposeDispatcher(); AppDriver() }

    @After
    fun stop() = app.close()

    @Test
    fun theProfilesScanTicketsListsTheEventsTheUserIsStaffOf() {
        app.server.listed.getValue("/event/search") += mapOf("_id" to "e1", "name" to "Jazz Night")
        app.signUp("ann@example.org")
        val id = app.server.idOf("ann@example.org")!!
        app.server.staff["e1"] = CopyOnWriteArrayList(listOf(
            mapOf("_id" to "s1", "user" to mapOf("_id" to id, "email" to "ann@example.org"), "status" to "APPROVED", "roles" to listOf("STAFF")),
        ))
        app.tap("Profile")
        app.tap("Scan tickets")
        assertTrue(app.shows("Jazz Night"))
        // The staff-events request carries that same user id in its path.
        assertTrue("POST /event/staff/events/$id" in app.server.requests)
    }
}
