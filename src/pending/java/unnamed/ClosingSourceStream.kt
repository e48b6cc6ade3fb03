/*
 * Wraps a body source so that finish() runs once, either when a read first reaches the end of the
 * stream or when the stream is closed before that.
 */
package unnamed

class ClosingSourceStream(source: BodySource) : FilterSource(source) {
    /**
     * Set on the first end-of-stream read. It stops close from calling finish a second time.
     */
    private var exhausted = false

    public override fun close() {
        if (closed)
            return
        if (!exhausted) {
            finish()
        }
        closed = true
    }

    public override fun read(sink: Buffer, byteCount: Long): Long {
        if (byteCount < 0)
            throw IllegalArgumentException(("byteCount < 0: " + byteCount).toString())
        if (closed)
            throw IllegalStateException("closed")

        if (exhausted)
            // After the end has been seen, the wrapped source is not read again.
            return -1

        val result = super.read(sink, byteCount)
        if (result == -1L) {
            exhausted = true
            finish()
            return -1
        }
        return result
    }
}
