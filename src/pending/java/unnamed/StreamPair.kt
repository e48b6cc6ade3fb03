/*
 * Pairs a buffered source and sink; closing reports the exchange as complete to the connection.
 */
package unnamed

import okio.BufferedSink
import okio.BufferedSource
import java.io.Closeable

class StreamPair(
    val source: BufferedSource,
    val sink: BufferedSink,
    private val connection: Connection
) : Closeable {
    override fun close() {
        connection.completeExchange(true, true, null)
    }
}
