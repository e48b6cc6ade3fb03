package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 17's sending from MainActivity through the nav graph against the back end's stand-ins: a
 * message written in a chat's messages goes out over the chat socket ("on_create"), is kept by the
 * chat's server, and shows in the chat when the server hands it back.
 */
@RunWith(RobolectricTestRunner::class)
class JobsXTest {
    private var app: AppDriver? = null

    @After
    fun stop() {
        app?.close()
    }

    @Test
    fun aMessageWrittenInAChatIsSentOverTheChatSocket() {
        rebindComposeDispatcher()
        val app = AppDriver().also { app = it }
        val email = "ann@example.org"
        val id = app.register(email, "+254700000001")
        val host = mapOf("_id" to "h1", "firstName" to "Hugo", "lastName" to "Host")
        val ann = mapOf("_id" to id, "firstName" to "Ann", "lastName" to "Lee")
        app.server.chatSocket.chats[id] = CopyOnWriteArrayList(listOf(
            mapOf("_id" to "c1", "created" to "2026-01-03T10:00:00.000Z", "from" to host, "to" to ann, "message" to mapOf("_id" to "m1", "text" to "See you at noon")),
        ))
        app.server.chatSocket.messages["c1"] = CopyOnWriteArrayList(listOf(
            mapOf("_id" to "m1", "chat" to "c1", "from" to host, "to" to ann, "text" to "See you at noon"),
        ))
        app.logInRegistered(email)
        check(app.await { app.server.chatSocket.events.any { it == "chats [\"$id\"]" } })
        app.tap("Chats")
        app.tap("Hugo Host")
        assertTrue(app.shows("See you at noon"))
        app.type("Message", "Is the lodge open on Sunday?")
        app.tap("Send")
        assertTrue(app.await { app.server.chatSocket.messages["c1"]!!.size == 2 })
        val sent = app.server.chatSocket.messages["c1"]!!.first()
        assertEquals("Is the lodge open on Sunday?", sent["text"])
        assertEquals(id, (sent["from"] as Map<*, *>)["_id"])
        assertEquals("h1", (sent["to"] as Map<*, *>)["_id"])
        assertTrue(app.shows("Is the lodge open on Sunday?"))
        assertTrue(app.shows("See you at noon"))
    }
}
