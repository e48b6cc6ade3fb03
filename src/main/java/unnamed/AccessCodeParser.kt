package unnamed

import java.net.URI

/**
 * The chat's socket.io connection, one for the app (instance): createConfig hands out the socket
 * on the realtime server that the notification sockets use (the chat view model emits and
 * listens on it).
 */
class AccessCodeParser private constructor() {
    private val socket: SocketClient by lazy {
        SocketClient2(URI("https://realtime.example"), null).socketFor("/", null)
    }

    fun createConfig(): SocketClient = socket

    companion object {
        val instance: AccessCodeParser by lazy { AccessCodeParser() }
    }
}
