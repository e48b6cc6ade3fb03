/*
 * Sink that discards everything written to it by skipping those bytes in the source buffer.
 */
package unnamed

class NullSink : Sink {
    override fun write(
        source: Buffer,
        byteCount: Long
    ) {
        source.skip(byteCount)
    }

    override fun flush() {
    }

    override fun timeout(): Timeout = Timeout.NONE

    override fun close() {
    }
}
