package unnamed

/**
 * Accepts writes and throws the data away; nothing is ever buffered.
 */
class NullSink : ByteSink {
    override fun write(
        source: Buffer2,
        byteCount: Long
    ) {
        // The bytes are consumed from the source so that the caller sees them as written.
        source.skip(byteCount)
    }

    override fun flush() {
    }

    override fun timeout(): SinkTimeout = SinkTimeout.NONE

    override fun close() {
    }
}
