/*
 * Adapts either a raw InputStream or another StreamSource to the StreamSource interface, and the
 * constructor fixes which one. When it wraps a source, each read and close runs between enter()
 * and exit() on the v10 object. The result of exit() then decides whether a timeout exception
 * replaces or follows the call. When it reads a stream, bytes go straight into the sink's tail
 * segment.
 */
package unnamed

import java.io.IOException
import java.io.InputStream

// Source that either reads from an InputStream under a timeout, or wraps another source with an async timeout
internal class ForwardingSource2 : StreamSource {
    /**
     * Mode 1 holds an InputStream and a Timeout, and mode 0 holds a v10 and a delegate
     * source. Every method casts first and second according to mode.
     */
    private val mode: Int
    private val first: Any
    private val second: Any

    constructor(input: InputStream, timeout: Timeout) {
        mode = 1
        first = input
        second = timeout
    }

    constructor(asyncTimeout: v10, source: StreamSource) {
        mode = 0
        first = asyncTimeout
        second = source
    }

    override fun close() {
        when (mode) {
            0 -> {
                val delegate = second as StreamSource
                val timeout = first as v10
                timeout.enter()
                // Set only after the delegate returns normally, so the finally block throws a new
                // timeout exception only on success; a failing call has already thrown from the
                // catch.
                var throwOnTimeout = false
                try {
                    delegate.close()
                    throwOnTimeout = true
                } catch (t: IOException) {
                    throw if (timeout.exit()) timeout.newTimeoutException(t) else t
                } finally {
                    if (timeout.exit() && throwOnTimeout) {
                        throw timeout.newTimeoutException(null)
                    }
                }
            }
            else -> (first as InputStream).close()
        }
    }

    override fun read(sink: BufferedSource, byteCount: Long): Long {
        return when (mode) {
            0 -> {
                val delegate = second as StreamSource
                val timeout = first as v10
                timeout.enter()
                var throwOnTimeout = false
                try {
                    val read = delegate.read(sink, byteCount)
                    throwOnTimeout = true
                    read
                } catch (t: IOException) {
                    throw if (timeout.exit()) timeout.newTimeoutException(t) else t
                } finally {
                    if (timeout.exit() && throwOnTimeout) {
                        throw timeout.newTimeoutException(null)
                    }
                }
            }
            else -> {
                // A zero count returns 0 without checking the timeout or touching the sink.
                if (byteCount == 0L) return 0L
                if (byteCount < 0L) throw IllegalArgumentException("byteCount < 0: $byteCount".toString())
                try {
                    (second as Timeout).throwIfReached()
                    val tail = sink.writableSegment(1)
                    // Each call copies at most the room left in the tail segment's array. Example:
                    // a tail limit of 8000 and a byteCount of 1000 allow only 192 bytes.
                    val maxToCopy = Math.min(byteCount, (8192 - tail.limit).toLong()).toInt()
                    val bytesRead = (first as InputStream).read(tail.data, tail.limit, maxToCopy)
                    if (bytesRead == -1) {
                        // At end of stream, a tail segment holding no bytes is unlinked from the
                        // sink and recycled, so no empty segment is left behind.
                        if (tail.pos == tail.limit) {
                            sink.head = tail.pop()
                            SegmentPool.recycle(tail)
                        }
                        -1L
                    } else {
                        // The segment limit and the sink size grow by the same amount, so the
                        // sink's size matches the bytes it holds.
                        tail.limit += bytesRead
                        sink.size = sink.size + bytesRead
                        bytesRead.toLong()
                    }
                } catch (e: AssertionError) {
                    // Only assertion errors that ViewModelScopes.isAssertionFailure accepts become
                    // IOExceptions; all others propagate unchanged.
                    if (ViewModelScopes.isAssertionFailure(e)) {
                        throw IOException(e)
                    }
                    throw e
                }
            }
        }
    }

    override fun timeout(): Timeout {
        return when (mode) {
            0 -> first as v10
            else -> second as Timeout
        }
    }

    override fun toString(): String {
        return when (mode) {
            0 -> "AsyncTimeout.source($second)"
            else -> "source($first)"
        }
    }
}
