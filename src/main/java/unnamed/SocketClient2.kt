package unnamed

import io.socket.client.Manager
import io.socket.client.Socket
import java.net.URI

/**
 * socket.io-client's Manager (2.1.1) over one server, with the names the view models give its
 * socket(namespace, options): each opens the connection to one namespace (a SocketClient).
 */
open class SocketClient2(uri: URI, options: Manager.Options?) : Manager(uri, options) {
    fun socketFor(namespace: String, options: Manager.Options?): Socket = socket(namespace, options)
    fun withPath(namespace: String, options: Manager.Options?): Socket = socket(namespace, options)
    fun openNamespace(namespace: String, options: Manager.Options?): Socket = socket(namespace, options)
}
