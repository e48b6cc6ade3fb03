package unnamed

import java.io.ObjectStreamException
import java.io.Serializable
import java.util.HashMap

/**
 * Serializable wrapper for a map of proxy events. On deserialization, readResolve replaces it with
 * a PersistedEventStore built from that map.
 */
class ProxyEventsHolder(@JvmField val proxyEvents: HashMap<Any?, Any?>) : Serializable {
    @Throws(ObjectStreamException::class)
    private fun readResolve(): Any {
        return PersistedEventStore(proxyEvents)
    }
}
