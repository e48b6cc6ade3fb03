/*
 * An OkHttp request body that reports byteCount as its length and hands the sink the offset, count
 * and array to write.
 */
package unnamed

import okhttp3.RequestBody

class ByteArrayRequestBody(
    val contentType: ConnectionStatus?,
    val body: ByteArray,
    val byteCount: Int,
    val offset: Int
) : RequestBody()
{
    /**
     * This reports byteCount and ignores offset, so the length matches only the slice that is
     * passed to the sink.
     */
    override fun contentLength(): Long = byteCount.toLong()

    override fun contentType(): ConnectionStatus? = contentType

    override fun writeTo(sink: Sink)
    {
        sink.write(offset, byteCount, body)
    }
}
