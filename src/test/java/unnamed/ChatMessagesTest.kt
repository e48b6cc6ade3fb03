package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * From MainActivity through the nav graph against the back end's stand-ins: a chat picked
 * on the chats screen opens the first commit's chat screen (ChatItemKt.ChatMessageBubble) under the
 * other person's name, with the chat's messages asked of the chat socket with the chat's id; a
 * message written in its input bar goes out over the chat socket ("on_create") on send, is kept by
 * the chat's server, and shows in the list beside the others when the server hands it back; back on
 * the chats, the other chat opens with its own messages, its picture and its video.
 */
@RunWith(RobolectricTestRunner::class)
class ChatMessagesTest {
    private var app: AppDriver? = null

    @After
    fun stop() {
        app?.close()
    }

    @Test
    fun aChatPickedShowsItsMessagesAndSendsANewOne() {
        rebindComposeDispatcher()
        val app = AppDriver().also { app = it }
        val email = "ann@example.org"
        val id = app.register(email, "+254700000001")
        val host = mapOf("_id" to "h1", "firstName" to "Hugo", "lastName" to "Host")
        val ann = mapOf("_id" to id, "firstName" to "Ann", "lastName" to "Lee")
        app.server.chatSocket.chats[id] = CopyOnWriteArrayList(listOf(
            mapOf("_id" to "c1", "created" to "2026-01-03T10:00:00.000Z", "from" to host, "to" to ann, "message" to mapOf("_id" to "m2", "text" to "See you at noon")),
            mapOf("_id" to "c2", "created" to "2026-01-02T10:00:00.000Z", "from" to ann, "to" to mapOf("_id" to "g1", "firstName" to "Mia", "lastName" to "Guide"),
                "message" to mapOf("_id" to "m3", "text" to "Meet at the gate")),
        ))
        val guide = mapOf("_id" to "g1")
        fun media(id: String, type: String, name: String) = mapOf("_id" to id, "chat" to "c2", "from" to guide, "to" to ann, "fileType" to type,
            "files" to listOf(mapOf("file_path" to "http://media.example/$name", "file_name" to name)))
        app.server.chatSocket.messages["c2"] = CopyOnWriteArrayList(listOf(
            media("m5", "VIDEO", "tour.mp4"), media("m4", "IMAGE", "gate.jpg"),
            mapOf("_id" to "m3", "chat" to "c2", "from" to ann, "to" to guide, "text" to "Meet at the gate"),
        ))
        app.server.chatSocket.messages["c1"] = CopyOnWriteArrayList(listOf(
            mapOf("_id" to "m2", "chat" to "c1", "from" to host, "to" to ann, "text" to "See you at noon"),
            mapOf("_id" to "m1", "chat" to "c1", "from" to ann, "to" to host, "text" to "Is the lodge open on Sunday?"),
        ))
        app.logInRegistered(email)
        check(app.await { app.server.chatSocket.events.any { it == "chats [\"$id\"]" } })
        app.tap("Chats")
        app.tap("Hugo Host")
        assertTrue(app.shows("Back"))
        assertTrue(app.shows("Hugo Host"))
        assertTrue(app.shows("Is the lodge open on Sunday?"))
        assertTrue(app.shows("See you at noon"))
        assertTrue(app.server.chatSocket.events.any { it == "messages [\"c1\"]" })
        // An empty message is not sent (the send's check); the one written is, once.
        app.tap("Send")
        app.type("Message", "We arrive at ten")
        app.tap("Send")
        assertTrue(app.await { app.server.chatSocket.messages["c1"]!!.size == 3 })
        assertEquals(1, app.server.chatSocket.events.count { it.startsWith("on_create") })
        val sent = app.server.chatSocket.messages["c1"]!!.first()
        assertEquals("We arrive at ten", sent["text"])
        assertEquals(id, (sent["from"] as Map<*, *>)["_id"])
        assertEquals("h1", (sent["to"] as Map<*, *>)["_id"])
        assertTrue(app.shows("We arrive at ten"))
        assertTrue(app.shows("See you at noon"))
        // Back on the chats, both chats are listed; the other one opens with its own messages only.
        app.tap("Back")
        assertTrue(app.shows("Hugo Host"))
        app.tap("Mia Guide")
        assertTrue(app.shows("Meet at the gate"))
        assertTrue(app.await { app.texts().none { "We arrive at ten" in it } })
        // Its picture opens the chat's media, its video the player.
        app.tap("gate.jpg")
        assertTrue(app.shows("http://media.example/gate.jpg"))
        app.tap("Back")
        app.tap("Video: tour.mp4")
        assertTrue(app.shows("http://media.example/tour.mp4"))
    }
}
