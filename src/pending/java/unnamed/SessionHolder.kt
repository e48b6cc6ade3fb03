/*
 * Each instance gets a fresh random UUID stored as UTF-8 bytes, an initial connection status and
 * an empty mutable list of entries.
 */
package unnamed

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import java.util.UUID

class SessionHolder {
    val sessionId: ByteString
    var status: ConnectionStatus
    val entries: ArrayList<Any?>

    init {
        val id = UUID.randomUUID().toString()
        sessionId = id.encodeUtf8()
        status = ConnectionStatusFactory.initial
        entries = ArrayList()
    }
}
