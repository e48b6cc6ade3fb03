/*
 * Holds the send and receive times, TLS flag and headers of an HTTP response and moves them to and
 * from a line-based text form. The Response constructor copies them from a live response. The
 * BufferedSource constructor parses the lines writeTo emits, so both must keep one line order.
 * Cache-control and content type are parsed from the stored headers only when first read.
 */
package unnamed

import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response

import kotlin.LazyThreadSafetyMode

import okio.BufferedSink
import okio.BufferedSource

/**
 * Cached metadata about an HTTP response: request and response times, whether the response came
 * over a secure connection, and its headers.
 */
internal class CacheEntry {
    /**
     * NONE does no locking, so two threads reading first at once can each run the parse.
     */
    val cacheControl: CacheControl by lazy(LazyThreadSafetyMode.NONE) {
        CacheControl.parse(varyHeaders)
    }

    val contentType: MediaType? by lazy(LazyThreadSafetyMode.NONE) {
        varyHeaders["Content-Type"]?.toMediaTypeOrNull()
    }

    /** Time when the request was sent. */
    val sentRequestMillis: Long

    /** Time when the response was received. */
    val receivedResponseMillis: Long
    val isHttps: Boolean
    val varyHeaders: Headers

    /**
     * Expects send time, receive time, a flag where any positive number means HTTPS, a header
     * count, then that many header lines; a non-numeric line throws NumberFormatException.
     */
    constructor(rawSource: BufferedSource) {
        sentRequestMillis = rawSource.readUtf8LineStrict(Long.MAX_VALUE).toLong()
        receivedResponseMillis = rawSource.readUtf8LineStrict(Long.MAX_VALUE).toLong()
        isHttps = rawSource.readUtf8LineStrict(Long.MAX_VALUE).toInt() > 0
        val varyRequestHeaderLineCount = rawSource.readUtf8LineStrict(Long.MAX_VALUE).toInt()
        val varyHeadersBuilder = Headers.Builder()
        for (i in 0 until varyRequestHeaderLineCount) {
            val line = rawSource.readUtf8LineStrict(Long.MAX_VALUE)
            // Splitting at the first colon keeps later colons in the value: "X-Time: 10:30" gives
            // name "X-Time" and value " 10:30".
            val separatorIndex = line.indexOf(':')
            require(separatorIndex != -1) { "Unexpected header: $line" }
            val name = line.substring(0, separatorIndex).trim()
            val value = line.substring(separatorIndex + 1)
            varyHeadersBuilder.addUnsafeNonAscii(name, value)
        }
        varyHeaders = varyHeadersBuilder.build()
    }

    constructor(response: Response) {
        sentRequestMillis = response.sentRequestAtMillis
        receivedResponseMillis = response.receivedResponseAtMillis
        // A handshake is present only for TLS connections, so its presence sets the flag.
        isHttps = response.handshake != null
        varyHeaders = response.headers
    }

    fun writeTo(sink: BufferedSink) {
        sink.writeDecimalLong(sentRequestMillis)
            .writeByte('\n'.code)
        sink.writeDecimalLong(receivedResponseMillis)
            .writeByte('\n'.code)
        sink.writeDecimalLong((if (isHttps) 1 else 0).toLong())
            .writeByte('\n'.code)

        sink.writeDecimalLong(varyHeaders.size.toLong())
            .writeByte('\n'.code)
        for (i in 0 until varyHeaders.size) {
            sink.writeUtf8(varyHeaders.name(i))
                .writeUtf8(": ")
                .writeUtf8(varyHeaders.value(i))
                .writeByte('\n'.code)
        }
    }
}
