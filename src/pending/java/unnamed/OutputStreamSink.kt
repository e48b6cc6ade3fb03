/*
 * Writes bytes from a segmented buffer into an OutputStream, segment by segment, and forwards
 * flush and close to the stream.
 */
package unnamed

import java.io.OutputStream

internal class OutputStreamSink(
    private val out: OutputStream,
    private val timeout: Timeout,
) : DataSink {
    override fun write(
        source: BufferedSource,
        byteCount: Long,
    ) {
        // byteCount must not exceed source.size.
        FontFamilyResolver.checkOffsetAndCount(source.size, 0L, byteCount)

        var remaining = byteCount
        // Example: 10000 bytes with an 8192-byte head copy 8192, drop that segment, then copy
        // 1808.
        while (remaining > 0) {
            // The timeout is checked before every segment copy.
            timeout.throwIfReached()
            val head = source.head!!
            val toCopy = minOf(remaining, (head.limit - head.pos).toLong()).toInt()
            out.write(head.data, head.pos, toCopy)

            head.pos += toCopy
            remaining -= toCopy
            // size shrinks in step with pos so both stay consistent.
            source.size -= toCopy.toLong()

            // A drained segment is popped and returned to the pool.
            if (head.pos == head.limit) {
                source.head = head.pop()
                SegmentPool.recycle(head)
            }
        }
    }

    override fun flush() {
        out.flush()
    }

    override fun close() {
        out.close()
    }

    override fun timeout(): Timeout = timeout

    override fun toString(): String = "sink($out)"
}
