package unnamed

import io.socket.client.Socket
import java.net.URI
import java.util.concurrent.ConcurrentHashMap

/**
 * The chat's socket.io connection, one for the app (instance): createConfig hands out the socket
 * on the realtime server that the notification sockets use (the chat view model emits and
 * listens on it). setUrl names the server for a socket made after it (the chat view models make
 * theirs first, so the realtime server stays in use) and connect opens the connection. The "chat.url" setting, where it is set,
 * points it at a server on this machine instead.
 */
class AccessCodeParser private constructor() {
    @Volatile private var url = "https://realtime.example"
    private val sockets = ConcurrentHashMap<String, Socket>()

    /** One socket for the app (one a server where the setting names it), on the server named when it is made. */
    fun createConfig(): Socket {
        val server = System.getProperty("chat.url")
        return sockets.getOrPut(server.orEmpty()) { SocketClient2(URI(server ?: url), null).socketFor("/", null) }
    }

    fun setUrl(url: String) {
        this.url = url
    }

    fun connect() {
        createConfig().connect()
    }

    companion object {
        val instance: AccessCodeParser by lazy { AccessCodeParser() }
    }
}
