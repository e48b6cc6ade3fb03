package unnamed

import android.Manifest
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * From MainActivity through the nav graph against the back end's stand-in: an assigned
 * event's attendees, a scanned ticket confirmed at the door, and the affiliate's events, on both affiliate routes, opening their details.
 */
@RunWith(RobolectricTestRunner::class)
class EventStaffAndAffiliateTest {
    private val app = run { rebindComposeDispatcher(); AppDriver() }

    @After
    fun stop() = app.close()

    /** Signs up a user, made staff of a listed event with two paid tickets, and opens that event from the profile's Scan tickets. */
    private fun openAssignedEvent() {
        app.server.listed.getValue("/event/search") += mapOf("_id" to "e1", "name" to "Jazz Night")
        app.server.attendees["e1"] = CopyOnWriteArrayList(listOf("a1" to "Bo", "a2" to "Cy").map { (id, name) ->
            mapOf("_id" to id, "ticketName" to "Regular", "units" to 1, "status" to "PAID", "user" to mapOf("_id" to "u$id", "firstName" to name, "lastName" to "Ray"))
        })
        app.signUp("ann@example.org")
        val id = app.server.idOf("ann@example.org")!!
        app.server.staff["e1"] = CopyOnWriteArrayList(listOf(mapOf("_id" to "s1", "user" to mapOf("_id" to id), "status" to "APPROVED")))
        app.tap("Profile")
        app.tap("Scan tickets")
        app.tap("Jazz Night")
    }

    @Test
    fun anAssignedEventListsItsAttendees() {
        openAssignedEvent()
        app.tap("Attendees")
        assertTrue(app.shows("Jazz Night attendees"))
        // Each paid ticket listed by its attendee's name and its ticket's name.
        assertTrue(app.shows("Bo Ray"))
        assertTrue(app.shows("Cy Ray"))
        assertEquals(2, app.texts().count { it == "Regular" })
        assertTrue("GET /event/staff/attendees/e1" in app.server.requests)
    }

    @Test
    fun aScannedTicketIsConfirmedAtTheDoor() {
        openAssignedEvent()
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.CAMERA)
        app.tap("Scan ticket")
        CodeScannerClient.heldUp = "a2/e1"
        app.tap("Click to Scan")
        assertTrue(app.shows("PAID"))
        app.tap("Confirm")
        assertTrue(app.shows("Attendee confirmed successfully"))
        assertTrue(app.shows("ATTENDING"))
        assertEquals("ATTENDING", app.server.attendees.getValue("e1").single { it["_id"] == "a2" }["status"])
        // The same ticket confirmed again is refused, and the screen says so.
        app.tap("Confirm")
        assertTrue(app.shows("This ticket was already scanned"))
    }

    @Test
    fun aCodeOfNoTicketIsNotConfirmed() {
        openAssignedEvent()
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.CAMERA)
        app.tap("Scan ticket")
        CodeScannerClient.heldUp = "zz/e1"
        app.tap("Click to Scan")
        assertTrue(app.shows("No such attendee"))
        assertTrue(app.texts().none { it == "Confirm" })
    }

    @Test
    fun theProfilesEventAffiliateListsTheUsersAffiliatedEventsWhichOpenTheirDetails() {
        val ticket = mapOf("name" to "Regular", "price" to mapOf("amount" to 1500.0, "currency" to "KES"), "ticketStatus" to "live")
        app.server.listed.getValue("/event/search") += mapOf("_id" to "e1", "name" to "Jazz Night", "tickets" to listOf(ticket))
        app.signUp("ann@example.org")
        val id = app.server.idOf("ann@example.org")!!
        app.server.affiliations[id] = CopyOnWriteArrayList(listOf(mapOf(
            "_id" to "af1", "status" to "ACTIVE", "affiliateLink" to "https://example.test/e1?ref=$id",
            "event" to mapOf("_id" to "e1", "name" to "Jazz Night", "description" to "An evening of jazz",
                "date" to mapOf("startDate" to "2027-03-01", "endDate" to "2027-03-02", "time" to mapOf("startTime" to "18:00", "endTime" to "02:00"))),
        )))
        app.tap("Profile")
        app.tap("Event affiliate")
        assertTrue(app.shows("Jazz Night"))
        assertTrue("GET /event/user/affiliatedEvents/$id" in app.server.requests)
        app.tap("An evening of jazz")
        // The event's details, loaded from the back end by the affiliated event's id.
        assertTrue(app.shows("Regular × 0"))
        assertTrue("GET /event/e1" in app.server.requests)

        // The affiliate's profile, reached by its link (no screen opens it), lists the same events in their cards.
        app.navController().navigate(android.net.Uri.parse(AffiliateProfileDeepLink.replace("{id}", id)))
        app.tap("Affiliate events")
        assertTrue(app.shows("Jazz Night") && app.shows("Starts from 2027-03-01 at 18:00 to 2027-03-02 at 02:00"))
        assertTrue(app.texts().none { "AffiliateEvent(" in it })
        app.tap("An evening of jazz")
        assertTrue(app.await { app.navController().currentBackStackEntry?.arguments?.getString("eventId") == "e1" })
        assertTrue(app.shows("Regular × 0"))
    }
}
