/*
 * Writes an HTTP/1.1 chunked body onto the codec's sink. Each write becomes a hex size line, then
 * the bytes, then CRLF. Closing sends the terminating zero chunk and sets the codec state to
 * STATE_READ_RESPONSE_HEADERS.
 */
package unnamed

import java.io.IOException
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingTimeout
import okio.Sink
import okio.Timeout

internal class ChunkedSink(private val codec: Http1Codec) : Sink {
  private val timeout: ForwardingTimeout
  private val sink: BufferedSink
  private var closed = false
  @Synchronized @Throws(IOException::class)
  override fun flush() {
    if (closed) return
    sink.flush()
  }

  override fun timeout(): Timeout {
    return timeout
  }

  @Throws(IOException::class)
  override fun write(source: Buffer, byteCount: Long) {
    check(!closed) { "closed" }
    // Zero-byte writes are skipped because an empty chunk would end the body early.
    if (byteCount == 0L) return
    sink.writeHexadecimalUnsignedLong(byteCount)
    sink.writeUtf8("\r\n")
    sink.write(source, byteCount)
    sink.writeUtf8("\r\n")
  }

  @Synchronized @Throws(IOException::class)
  override fun close() {
    if (closed) return
    closed = true
    sink.writeUtf8("0\r\n\r\n")
    codec.detachTimeout(timeout)
    codec.state = STATE_READ_RESPONSE_HEADERS
  }

  init {
    timeout = ForwardingTimeout(codec.sink.timeout())
    sink = codec.sink
  }
}
