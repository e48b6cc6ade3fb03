/*
 * Hands every byte read from the source to the caller and writes the same bytes to a buffered
 * sink, so the sink receives exactly what was consumed. Each read returns what the source
 * returned. Skip is done by reading, so skipped bytes are copied too. Mark and reset are refused,
 * and close shuts both streams.
 */
package unnamed

import java.io.BufferedOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * A [InputStream] that also writes its output to an [OutputStream].
 */
class TeeInputStream : InputStream {

    private val source: InputStream
    private val sink: BufferedOutputStream

    constructor(source: InputStream, sink: BufferedOutputStream) {
        this.source = source
        this.sink = sink
    }

    @Throws(IOException::class)
    override fun available(): Int {
        return source.available()
    }

    @Throws(IOException::class)
    override fun close() {
        // The finally closes the sink even when closing the source throws.
        try {
            source.close()
        } finally {
            sink.close()
        }
    }

    override fun mark(readlimit: Int) {
        throw UnsupportedOperationException()
    }

    override fun markSupported(): Boolean {
        return false
    }

    @Throws(IOException::class)
    override fun read(): Int {
        val res = source.read()
        // A result of -1 means end of stream and is not written to the sink.
        if (res >= 0) {
            sink.write(res)
        }
        return res
    }

    @Throws(IOException::class)
    override fun read(buffer: ByteArray): Int {
        val res = source.read(buffer)
        // Only the bytes actually read are copied, so a result of 0 or -1 writes nothing.
        if (res > 0) {
            sink.write(buffer, 0, res)
        }
        return res
    }

    @Throws(IOException::class)
    override fun read(buffer: ByteArray, off: Int, len: Int): Int {
        val res = source.read(buffer, off, len)
        if (res > 0) {
            sink.write(buffer, off, res)
        }
        return res
    }

    @Synchronized
    override fun reset() {
        throw UnsupportedOperationException()
    }

    @Throws(IOException::class)
    override fun skip(n: Long): Long {
        // Skipping reads chunks of up to 1024 bytes so they still reach the sink. For example, n =
        // 2500 reads 1024, 1024, then 452 bytes. The loop stops early at end of stream and returns
        // the count reached, and any n of 0 or less returns 0.
        val toRead = 1024
        val b = ByteArray(toRead)
        var read = 0L
        while (read < n) {
            val r = read(b, 0, Math.min(n - read, toRead.toLong()).toInt())
            if (r < 0) break
            read += r
        }
        return read
    }
}
