/*
 * Runs one of three HTTP/2 connection jobs chosen by kind, and casts owner and payload to the
 * types that kind expects. Any kind other than 0 or 1 merges new peer settings under the writer
 * and connection locks, then schedules a kind 0 task that tells the listener. Kind 1 hands a new
 * stream to the listener. Every branch returns -1.
 */
package unnamed

import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.internal.http2.Settings

class Http2ReaderTask(
    val kind: Int,
    val owner: Any,
    val payload: Any,
    name: String,
) : NamedTask(name, true) {

    override fun runOnce(): Long {
        when (kind) {
            0 -> {
                val connection = owner as Http2Session
                // The settings arrive in a reference that the settings branch fills after merging.
                val newPeerSettings = payload as Ref.ObjectRef<Settings>
                val settings = newPeerSettings.element
                connection.listener.onSettings(connection, settings)
                return -1L
            }
            1 -> {
                try {
                    (owner as Http2Session).listener.onStream(payload as Http2Channel)
                } catch (e: IOException) {
                    // A listener failure is logged and the stream is closed with code 2. An error
                    // while closing is ignored, so the task still ends normally.
                    val owner = owner as Http2Session
                    val s = "Http2Connection.Listener failure for " + owner.connectionName
                    PlatformLogger.log(
                        4,
                        s,
                        e
                    )
                    try {
                        (payload as Http2Channel).close(2, e)
                    } catch (e1: IOException) {
                    }
                }
                return -1L
            }
            else -> {
                val writerTask = owner as Http2WriterTask
                val settings = payload as Settings
                var delayNanos: Long = 0L
                val ref = Ref.ObjectRef<Settings>()
                var streams: Array<Http2Channel>? = null
                val connection = writerTask.connection
                val h2 = connection.writer
                // The writer lock is taken before the connection lock, so swapping peerSettings
                // and applying them to the writer happen together with respect to other code that
                // holds the writer lock.
                synchronized(h2) {
                    val connection2 = connection
                    synchronized(connection2) {
                        val oldPeerSettings = connection2.peerSettings
                        val result = Settings()
                        // Old values are merged first, so keys set in the new settings override
                        // them and unset keys keep their old values.
                        result.merge(oldPeerSettings)
                        result.merge(settings)
                        ref.element = result
                        val settings2 = result
                        // Despite its name, this holds the change in window size: for example, old
                        // 65535 and new 100000 give 34465.
                        delayNanos = settings2.windowSize().toLong() - oldPeerSettings.windowSize()
                        val maxWindowSize = delayNanos
                        if (maxWindowSize != 0L && !connection2.streams.isEmpty()) {
                            val streams2 = connection2.streams.values
                            // Streams are copied into an array inside the lock so they can be
                            // credited after both locks are released.
                            val streams3 = streams2.toTypedArray()
                            streams = streams3
                        } else {
                            streams = null
                        }
                        connection2.peerSettings = ref.element
                        val delayNanos2 = 0L
                        connection2.taskRunner.schedule(
                            Http2ReaderTask(
                                0,
                                connection2,
                                ref,
                                connection2.connectionName + " onSettings"
                            ),
                            delayNanos2
                        )
                    }

                    try {
                        connection.writer.applySettings(ref.element)
                    } catch (e: IOException) {
                        connection.close(2, 2, e)
                    }
                }

                val streams2 = streams
                if (streams2 != null) {
                    for (stream in streams2) {
                        synchronized(stream) {
                            // Each stream's window grows or shrinks by the delta, and waiters are
                            // woken only when it grows.
                            stream.windowCredit += delayNanos
                            if (delayNanos > 0) {
                                (stream as java.lang.Object).notifyAll()
                            }
                        }
                    }
                }
                return -1L
            }
        }
    }
}
