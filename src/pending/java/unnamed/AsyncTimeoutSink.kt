/*
 * Wraps a sink so that close, flush and each chunk of a write run between enter and exit on one
 * AsyncTimeout. When exit reports that the deadline passed, the call fails with a timeout
 * exception. Large writes are cut into chunks, and each chunk is timed separately.
 */
package unnamed

import java.io.IOException

/**
 * Sink that runs each operation of [sink] inside [asyncTimeout].
 */
class AsyncTimeoutSink(private val asyncTimeout: AsyncTimeout, private val sink: Sink) : Sink {
    override fun close() {
        this.asyncTimeout.enter()
        try {
            try {
                this.sink.close()
            } catch (e: IOException) {
                var cause: IOException = e
                // An IOException becomes the cause of a timeout exception only when exit reports
                // the deadline passed; otherwise the original IOException is rethrown.
                if (this.asyncTimeout.exit()) {
                    cause = this.asyncTimeout.`access$newTimeoutException`(cause)
                }
                throw cause
            }
        } catch (th: Throwable) {
            // This outer catch also receives the exception thrown by the inner catch, so exit runs
            // here before any throwable leaves the method.
            this.asyncTimeout.exit()
            throw th
        }
        // A call that completed normally but finished past the deadline still fails, with a
        // timeout exception that has no cause.
        if (this.asyncTimeout.exit()) {
            throw this.asyncTimeout.`access$newTimeoutException`(null)
        }
    }

    override fun flush() {
        this.asyncTimeout.enter()
        try {
            try {
                this.sink.flush()
            } catch (e: IOException) {
                var cause: IOException = e
                if (this.asyncTimeout.exit()) {
                    cause = this.asyncTimeout.`access$newTimeoutException`(cause)
                }
                throw cause
            }
        } catch (th: Throwable) {
            this.asyncTimeout.exit()
            throw th
        }
        if (this.asyncTimeout.exit()) {
            throw this.asyncTimeout.`access$newTimeoutException`(null)
        }
    }

    override fun timeout(): Timeout {
        return this.asyncTimeout
    }

    override fun toString(): String {
        return "AsyncTimeout.sink(${this.sink})"
    }

    override fun write(source: Buffer, byteCount: Long) {
        var remaining = byteCount
        // byteCount is checked against source.size at offset 0 before any bytes are handed to the
        // wrapped sink.
        UnitMath.checkOffsetAndCount(source.size, 0L, byteCount)
        while (remaining > 0) {
            var toWrite = 0L
            var s = source.head!!
            // Gather whole segments until at least 64 KiB or all remaining bytes are covered.
            while (true) {
                if (toWrite >= 65536L) {
                    break
                }
                // Example: with 8192-byte segments and remaining 100000, eight segments reach
                // 65536, so the first chunk is 65536; the next pass covers the last 34464 in five
                // segments, capped to 34464.
                toWrite += (s.limit - s.pos).toLong()
                if (toWrite >= remaining) {
                    // Capping at remaining keeps a partly counted last segment from pushing the
                    // chunk past byteCount.
                    toWrite = remaining
                    break
                }
                s = s.next!!
            }
            this.asyncTimeout.enter()
            try {
                try {
                    this.sink.write(source, toWrite)
                } catch (e: IOException) {
                    var cause: IOException = e
                    if (this.asyncTimeout.exit()) {
                        cause = this.asyncTimeout.`access$newTimeoutException`(cause)
                    }
                    throw cause
                }
            } catch (th: Throwable) {
                this.asyncTimeout.exit()
                throw th
            }
            if (this.asyncTimeout.exit()) {
                throw this.asyncTimeout.`access$newTimeoutException`(null)
            }
            // remaining drops by exactly the chunk written, so the outer loop ends once byteCount
            // bytes have gone through.
            remaining -= toWrite
        }
    }
}
