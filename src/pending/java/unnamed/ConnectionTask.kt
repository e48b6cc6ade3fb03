/*
 * Scheduled task whose kind picks its work: kind 0 pings an HTTP/2 connection, kind 1 cleans a
 * connection pool, and any other kind runs a writer task. getNextTime returns -1 for every kind
 * but 1, while the pool branch returns a wait in nanoseconds derived from idle times. The pool
 * constructor fixes kind 1.
 */
package unnamed

import java.io.IOException

class ConnectionTask(
    name: String,
    val kind: Int,
    val payload: Any,
) : NamedTask(name, true) {

    constructor(pool: ConnectionPool, name: String) : this(name, kind = 1, payload = pool)

    override fun getNextTime(): Long = when (kind) {
        0 -> (payload as Http2Connection).let { h2 ->
            try {
                h2.writer.ping(false, 2, 0)
            } catch (e: IOException) {
                h2.failConnection(2, 2, e)
            }
            -1L
        }
        1 -> (payload as ConnectionPool).let { pool ->
            val now = System.nanoTime()
            var idleConnection: RealConnection? = null
            var idleDurationMax = Long.MIN_VALUE
            var idleCount = 0
            var usedCount = 0
            // Locks each connection while pruning its allocations, counting used and idle ones and
            // keeping the one idle longest.
            for (realConnection in pool.connections) {
                synchronized(realConnection) {
                    if (pool.pruneAndGetAllocationCount(realConnection, now) > 0) {
                        usedCount++
                    } else {
                        idleCount++
                        val idleDurationNs = now - realConnection.idleAtNs
                        if (idleDurationNs > idleDurationMax) {
                            idleDurationMax = idleDurationNs
                            idleConnection = realConnection
                        }
                    }
                }
            }
            val maxIdle = pool.keepAliveDurationNs
            // Evict when the longest idle connection is too old or more than five are idle.
            if (idleDurationMax >= maxIdle || idleCount > 5) {
                val toEvict = idleConnection!!
                synchronized(toEvict) {
                    if (!toEvict.calls.isEmpty()) return 0L
                    // Rechecks under the lock: new calls or a changed idle start since the scan
                    // skip eviction and return 0.
                    if (toEvict.idleAtNs + idleDurationMax != now) return 0L
                    toEvict.noNewExchanges = true
                    pool.connections.remove(toEvict)
                }
                closeQuietly(toEvict.socket!!)
                if (pool.connections.isEmpty()) pool.cleanupQueue.trigger()
                return 0L
            }
            when {
                // Example: a keep-alive of 300 s and a longest idle of 120 s give 180 s, when that
                // connection would reach the limit.
                idleCount > 0 -> maxIdle - idleDurationMax
                usedCount > 0 -> maxIdle
                else -> -1L
            }
        }
        else -> (payload as Http2WriterTask).invoke().let { -1L }
    }
}
