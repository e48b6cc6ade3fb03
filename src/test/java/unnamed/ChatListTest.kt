package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * From MainActivity through the nav graph against the back end's stand-ins: as home opens,
 * the session asks the chat socket for the user's chats, and the chats screen lists them.
 */
@RunWith(RobolectricTestRunner::class)
class ChatListTest {
    private var app: AppDriver? = null

    @After
    fun stop() {
        app?.close()
    }

    @Test
    fun theChatsScreenListsTheUsersChatsFromTheChatSocket() {
        rebindComposeDispatcher()
        val app = AppDriver().also { app = it }
        val email = "ann@example.org"
        val id = app.register(email, "+254700000001")
        app.server.chatSocket.chats[id] = CopyOnWriteArrayList(listOf(
            mapOf(
                "_id" to "c1", "created" to "2026-01-03T10:00:00.000Z", "unread" to 1,
                "from" to mapOf("_id" to "h1", "firstName" to "Hugo", "lastName" to "Host"),
                "to" to mapOf("_id" to id, "firstName" to "Ann", "lastName" to "Lee"),
                "message" to mapOf("_id" to "m1", "text" to "Welcome to the lodge"),
            ),
        ))
        app.logInRegistered(email)
        // The session asks for the chats once home has the stored user; a user's tap comes later than a test's.
        assertTrue(app.await { app.server.chatSocket.events.any { it == "chats [\"$id\"]" } })
        app.tap("Chats")
        assertTrue(app.shows("Hugo Host"))
    }
}
