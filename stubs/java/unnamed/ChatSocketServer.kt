// Stand-in for the chat back end's socket.io server (the realtime server that the app's chat socket,
// AccessCodeParser, connects to; it can't be had here): a small socket.io server on this machine
// over engine.io's long-polling transport (protocol 4: packets joined by \u001e; no upgrade to a
// websocket), which the app reaches when the setting "chat.url" holds its url. It answers the
// events the app emits: "chats" with a user's id gets that user's chats (the store `chats`), in an
// event of the same name; "messages" with a chat's id gets that chat's messages (the store
// `messages`), in an event named by the chat's id; "on_create" with a message (from, to, text, chat)
// stores it among its chat's messages, when the chat is known and the sender is one of its two
// people, and sends it back, alone, in the event named by the chat's id (as a new message reaches
// the chat's screen). BackendServer starts and stops it with itself.
package unnamed

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class ChatSocketServer : AutoCloseable {
    private val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    // A long poll waits for packets, so each request gets its own (daemon) thread.
    private val pool = Executors.newCachedThreadPool { Thread(it, "chat-socket").apply { isDaemon = true } }

    /** The chats of each user, by user id (ChatResponseDto fields: _id, from, to, message, unread ...); a test adds them. */
    val chats = ConcurrentHashMap<String, MutableList<Map<String, Any?>>>()

    /** The messages of each chat, by chat id (MessagesDto fields: _id, chat, from, to, text ...); a test adds them. */
    val messages = ConcurrentHashMap<String, MutableList<Map<String, Any?>>>()

    /** Every event received, as "name" and its arguments' JSON. */
    val events = CopyOnWriteArrayList<String>()

    /** The packets waiting for each session's next poll, by session id. */
    private val sessions = ConcurrentHashMap<String, LinkedBlockingQueue<String>>()

    val url: String get() = "http://${server.address.address.hostAddress}:${server.address.port}"

    init {
        server.executor = pool
        server.createContext("/socket.io/") { exchange ->
            try {
                val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
                    .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
                val sid = query["sid"]
                val queue = sid?.let { sessions[it] }
                when {
                    sid == null -> reply(exchange, 200, open())
                    queue == null -> reply(exchange, 400, "Session ID unknown")
                    exchange.requestMethod == "POST" -> {
                        exchange.requestBody.readBytes().decodeToString().split(SEPARATOR).forEach { receive(sid, queue, it) }
                        reply(exchange, 200, "ok")
                    }
                    else -> reply(exchange, 200, poll(queue))
                }
            } finally {
                exchange.close()
            }
        }
    }

    /** The engine's handshake: a new session, polled only (no upgrades). */
    private fun open(): String {
        val sid = UUID.randomUUID().toString()
        sessions[sid] = LinkedBlockingQueue()
        return "0" + gson.toJson(mapOf("sid" to sid, "upgrades" to emptyList<String>(), "pingInterval" to PING_MS, "pingTimeout" to PING_MS, "maxPayload" to 1_000_000))
    }

    /** The packets waiting, or a ping when none comes within the ping interval. */
    private fun poll(queue: LinkedBlockingQueue<String>): String {
        val first = queue.poll(PING_MS.toLong(), TimeUnit.MILLISECONDS) ?: return "2"
        val packets = mutableListOf(first)
        queue.drainTo(packets)
        return packets.joinToString(SEPARATOR.toString())
    }

    /** One engine packet from the app: "4" carries a socket.io packet ("0" connect, "2" event, "1" disconnect). */
    private fun receive(sid: String, queue: LinkedBlockingQueue<String>, packet: String) {
        when {
            packet == "1" -> sessions.remove(sid)
            packet.startsWith("40") -> queue.put("40" + gson.toJson(mapOf("sid" to sid)))
            packet.startsWith("42") -> {
                val event = JsonParser.parseString(packet.substring(2).dropWhile { it.isDigit() }).asJsonArray
                val name = event[0].asString
                events += "$name ${event.drop(1)}"
                when (name) {
                    "chats" -> {
                        val userId = event[1].asString
                        queue.put("42" + gson.toJson(listOf("chats", chats[userId].orEmpty())))
                    }
                    "messages" -> {
                        val chatId = event[1].asString
                        queue.put("42" + gson.toJson(listOf(chatId, messages[chatId].orEmpty())))
                    }
                    "on_create" -> create(event[1].asJsonObject)?.let { (chatId, message) ->
                        queue.put("42" + gson.toJson(listOf(chatId, listOf(message))))
                    }
                }
            }
        }
    }

    /**
     * A new message from the app: kept, with its id and time, among its chat's messages, the people
     * as the chat holds them. Null (nothing kept) for a chat no user holds, a sender who is not one
     * of its two people, a receiver who is not the other one, or a message without text.
     */
    private fun create(body: JsonObject): Pair<String, Map<String, Any?>>? {
        val chatId = body.get("chat")?.asString ?: return null
        val from = body.get("from")?.asString ?: return null
        val text = body.get("text")?.asString?.takeIf { it.isNotBlank() } ?: return null
        val chat = chats.values.flatten().firstOrNull { it["_id"] == chatId } ?: return null
        val people = listOf(chat["from"], chat["to"]).filterIsInstance<Map<*, *>>()
        val sender = people.firstOrNull { it["_id"] == from } ?: return null
        val receiver = people.firstOrNull { it !== sender } ?: return null
        if (body.get("to")?.asString != receiver["_id"]) return null
        val message = mapOf(
            "_id" to objectId(), "chat" to chatId,
            "from" to sender, "to" to receiver, "text" to text, "created" to Instant.now().toString(),
        )
        messages.getOrPut(chatId) { CopyOnWriteArrayList() }.add(0, message)
        return chatId to message
    }

    private fun reply(exchange: HttpExchange, status: Int, text: String) {
        val bytes = text.encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", "text/plain; charset=UTF-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** Starts serving, and points the app's chat socket at this server (the "chat.url" setting). */
    fun start(): ChatSocketServer {
        server.start()
        System.setProperty("chat.url", url)
        return this
    }

    /**
     * Disconnects the app's sockets as the server ends ("41": a server's disconnect, after which a
     * socket does not reconnect), giving their polls a second to take it, then stops.
     */
    override fun close() {
        System.clearProperty("chat.url")
        sessions.values.forEach { it.put("41") }
        server.stop(1)
        pool.shutdownNow()
    }

    private companion object {
        const val SEPARATOR = '\u001e'
        const val PING_MS = 20_000
    }
}
