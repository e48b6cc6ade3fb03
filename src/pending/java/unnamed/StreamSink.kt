/*
 * Buffers outgoing bytes for one HTTP/2 stream and writes them as data frames within the stream's
 * flow-control window. write appends bytes and emits frames while 16384 or more are buffered.
 * flush drains the buffer and flushes the connection. close sends what remains with END_STREAM on
 * the last frame, or sends an empty final frame instead. emitFrame reserves window space while
 * holding the stream lock, then writes outside the lock, both under the write timeout.
 */
package unnamed

import kotlin.math.min

class StreamSink(
    val stream: Http2Stream,
    val outFinished: Boolean,
) : Sink {
    /** Outgoing data not yet written to the connection. */
    val buffer = BufferedSource()
    var closed: Boolean = false

    override fun write(
        source: BufferedSource,
        byteCount: Long,
    ) {
        buffer.write(source, byteCount)
        while (buffer.size >= EMIT_BUFFER_SIZE) {
            emitFrame(false)
        }
    }

    override fun flush() {
        synchronized(stream) {
            stream.checkOutNotClosed()
        }
        while (buffer.size > 0L) {
            emitFrame(false)
            stream.connection.flush()
        }
    }

    override fun timeout(): Timeout = stream.writeTimeout

    fun emitFrame(outFinishedOnLastFrame: Boolean) {
        val toWrite: Long
        var outFinishedOnLastFrame = outFinishedOnLastFrame
        synchronized(stream) {
            stream.writeTimeout.enter()
            try {
                // Blocks while the window is used up, unless output is finished, the sink is
                // closed or the stream has an error.
                while (stream.writeBytesTotal >= stream.writeBytesMaximum &&
                    !outFinished &&
                    !closed &&
                    stream.errorCode == 0
                ) {
                    stream.waitForIo() // Wait until we receive a WINDOW_UPDATE for this stream.
                }
            } finally {
                stream.writeTimeout.exitAndThrowIfTimedOut()
            }

            stream.checkOutNotClosed()
            // With maximum 65535, total 60000 and 10000 buffered, toWrite is 5535 and the total
            // reaches 65535.
            toWrite = min(stream.writeBytesMaximum - stream.writeBytesTotal, buffer.size)
            stream.writeBytesTotal += toWrite
            // END_STREAM is set only if this frame empties the buffer; in that example the flag is
            // false, so close loops again.
            outFinishedOnLastFrame = outFinishedOnLastFrame && toWrite == buffer.size
        }

        // The lock is released before writing, so other threads can use the stream during the I/O.
        stream.writeTimeout.enter()
        try {
            stream.connection.writeData(stream.id, outFinishedOnLastFrame, buffer, toWrite)
        } finally {
            stream.writeTimeout.exitAndThrowIfTimedOut()
        }
    }

    override fun close() {
        var outFinished = false
        synchronized(stream) {
            // A second close returns here, so frames and the flush are not repeated.
            if (closed) return
            outFinished =
                stream.errorCode == 0
        }
        if (!stream.sink.outFinished) {
            // Emit the remaining data, setting 'END_STREAM' on the last flush only.
            if (buffer.size > 0L) {
                while (buffer.size > 0L) {
                    emitFrame(outFinishedOnLastFrame = true)
                }
            } else if (outFinished) {
                stream.connection.writeData(stream.id, true, null, 0L)
            }
        }
        synchronized(stream) {
            closed = true
        }
        stream.connection.flush()

        stream.cancelStreamIfNecessary()
    }

    companion object {
        const val EMIT_BUFFER_SIZE = 16384L
    }
}
