/*
 * Buffers writes in memory before passing them to an underlying sink. Each write method checks
 * that the sink is open, appends to buffer, then calls K, which pushes the byte count buffer.c()
 * reports to sink and leaves the rest buffered. s sends everything buffered without flushing,
 * flush also flushes sink, and close sends what remains, closes sink and marks this closed.
 */
package unnamed

import java.nio.ByteBuffer

class RealBufferedSink(
    @JvmField val sink: Sink,
) : BufferedSink {
    /**
     * Shared by all writes; e and g both expose it, so bytes added there directly are only sent on
     * the next K, s, flush or close.
     */
    @JvmField val buffer: Buffer = Buffer()

    @JvmField var closed = false

    override fun e(): Buffer = buffer

    override fun g(): Buffer = buffer

    override fun write(
        source: Buffer,
        byteCount: Long,
    ) {
        check(!closed) { "closed" }
        buffer.write(source, byteCount)
        K()
    }

    override fun write(byteString: ByteString): BufferedSink {
        check(!closed) { "closed" }
        buffer.write(byteString)
        K()
        return this
    }

    override fun write(source: ByteBuffer): Int {
        check(!closed) { "closed" }
        val result = buffer.write(source)
        K()
        return result
    }

    /**
     * Reads up to 8192 bytes per pass into buffer until source returns -1, summing the counts;
     * there is no closed check before the first read, so on a closed sink K throws only after one
     * read.
     */
    override fun writeAll(source: Source): Long {
        var totalBytesRead = 0L
        while (true) {
            val readCount = source.read(buffer, 8192L)
            if (readCount == -1L) break
            totalBytesRead += readCount
            K()
        }
        return totalBytesRead
    }

    override fun K(): BufferedSink {
        check(!closed) { "closed" }
        // For example, if buffer.c() reports 0, nothing is written and the bytes wait for a later
        // call.
        val completeSegmentByteCount = buffer.c()
        if (completeSegmentByteCount > 0L) sink.write(buffer, completeSegmentByteCount)
        return this
    }

    override fun writeUtf8(string: String): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeUtf8(string)
        K()
        return this
    }

    override fun h0(
        beginIndex: Int,
        endIndex: Int,
        string: String,
    ): BufferedSink {
        check(!closed) { "closed" }
        buffer.K0(beginIndex, endIndex, string)
        K()
        return this
    }

    /**
     * Sends every buffered byte but does not call sink.flush, unlike flush below.
     */
    override fun s(): BufferedSink {
        check(!closed) { "closed" }
        val byteCount = buffer.size
        if (byteCount > 0L) sink.write(buffer, byteCount)
        return this
    }

    override fun flush() {
        check(!closed) { "closed" }
        if (buffer.size > 0L) {
            sink.write(buffer, buffer.size)
        }
        sink.flush()
    }

    override fun isOpen(): Boolean = !closed

    override fun timeout(): Timeout = sink.timeout()

    override fun toString(): String = "buffer($sink)"

    override fun write(source: ByteArray): BufferedSink {
        check(!closed) { "closed" }
        buffer.write(source)
        K()
        return this
    }

    override fun x0(
        offset: Int,
        byteCount: Int,
        source: ByteArray,
    ): BufferedSink {
        check(!closed) { "closed" }
        buffer.write(
            source,
            offset,
            byteCount,
        )
        return K()
    }

    override fun F(value: Int): BufferedSink {
        check(!closed) { "closed" }
        buffer.t0(value)
        K()
        return this
    }

    override fun u(value: Int): BufferedSink {
        check(!closed) { "closed" }
        buffer.C0(value)
        K()
        return this
    }

    override fun z(value: Int): BufferedSink {
        check(!closed) { "closed" }
        buffer.A0(value)
        K()
        return this
    }

    override fun D0(value: Long): BufferedSink {
        check(!closed) { "closed" }
        buffer.v0(value)
        K()
        return this
    }

    override fun c0(value: Long): BufferedSink {
        check(!closed) { "closed" }
        buffer.z0(value)
        K()
        return this
    }

    /**
     * A second close returns at once. The first failure, from writing or from closing sink, is
     * rethrown after both steps run, and closed is set even when one fails, so later calls see a
     * closed sink.
     */
    override fun close() {
        if (closed) return
        var thrown: Throwable? = null
        try {
            if (buffer.size > 0L) {
                sink.write(buffer, buffer.size)
            }
        } catch (e: Throwable) {
            thrown = e
        }

        try {
            sink.close()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }
        closed = true
        if (thrown != null) throw thrown
    }
}
