package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A new chat from MainActivity through the nav graph against the back end's stand-ins: an
 * upcoming trip's Contact host creates a chat with the trip's host (the back end's create_chat, from
 * the user to the host), the chat created opens, and the first message written there goes out over
 * the chat socket into that chat.
 */
@RunWith(RobolectricTestRunner::class)
class NewChatWithHostTest {
    private var app: AppDriver? = null

    @After
    fun stop() {
        app?.close()
    }

    @Test
    fun anUpcomingTripsHostIsMessagedInANewChat() {
        rebindComposeDispatcher()
        val app = AppDriver().also { app = it }
        val email = "ann@example.org"
        val id = app.register(email, "+254700000001")
        val hostId = app.register("hugo@example.org", "+254700000002", "Hugo", "Host")
        app.server.trips[id] = mutableListOf(
            mapOf("_id" to "t1", "type" to "BOOKING", "status" to "UPCOMING", "hotel" to mapOf("_id" to "s1", "name" to "Lake lodge", "photos" to emptyList<String>()),
                "host" to mapOf("_id" to hostId, "firstName" to "Hugo", "lastName" to "Host")),
        )
        app.logInRegistered(email)
        // The chat socket opens as home has the stored user (its chats asked for); a user's tap comes later than a test's.
        check(app.await { app.server.chatSocket.events.any { it == "chats [\"$id\"]" } })
        app.tap("Trips")
        app.tap("Lake lodge")
        app.tap("Contact host")
        assertTrue(app.await { "POST /messaging/create_chat" in app.server.requests })
        assertTrue(app.await { app.server.chatSocket.chats[hostId].orEmpty().size == 1 })
        val chat = app.server.chatSocket.chats[id]!!.single()
        assertEquals(id, (chat["from"] as Map<*, *>)["_id"])
        assertEquals(hostId, (chat["to"] as Map<*, *>)["_id"])
        assertTrue(app.await { app.server.chatSocket.events.any { it == "messages [\"${chat["_id"]}\"]" } })
        app.type("Message", "Is the lodge open on Sunday?")
        app.tap("Send")
        assertTrue(app.await { app.server.chatSocket.messages[chat["_id"]].orEmpty().size == 1 })
        val sent = app.server.chatSocket.messages[chat["_id"]]!!.single()
        assertEquals("Is the lodge open on Sunday?", sent["text"])
        assertEquals(hostId, (sent["to"] as Map<*, *>)["_id"])
        assertTrue(app.shows("Is the lodge open on Sunday?"))
    }
}
