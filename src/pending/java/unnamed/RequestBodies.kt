/*
 * Wraps a file, a byte range or a string as a request body with an optional content type. Strings
 * are encoded and passed to the byte-array form.
 */
package unnamed

import java.io.File
import java.nio.charset.Charset
import kotlin.text.Charsets

fun File.asRequestBody(contentType: ContentType?): FileRequestBody {
    return FileRequestBody(contentType, this, 0)
}

fun ByteArray.toRequestBody(
    contentType: ContentType? = null,
    offset: Int = 0,
    byteCount: Int = size,
): ByteArrayRequestBody {
    val arrayLength = size.toLong()
    val start = offset.toLong()
    val count = byteCount.toLong()
    // Negative offset or count fails through the sign bit. Example: size 10, offset 4, count 7
    // fails because 10 - 4 < 7.
    if ((start or count) < 0L || start > arrayLength || arrayLength - start < count) {
        throw ArrayIndexOutOfBoundsException()
    }
    return ByteArrayRequestBody(contentType, this, byteCount, offset)
}

fun String.toRequestBody(contentType: ContentType?): ByteArrayRequestBody {
    var charset: Charset = Charsets.UTF_8
    var finalContentType: ContentType? = contentType
    if (finalContentType != null) {
        val resolvedCharset = finalContentType.charset(null)
        if (resolvedCharset == null) {
            // Appends utf-8 so the declared charset matches the UTF-8 used to encode.
            finalContentType = ContentTypes.parse("$finalContentType; charset=utf-8")
        } else {
            charset = resolvedCharset
        }
    }
    val bytes = toByteArray(charset)
    return bytes.toRequestBody(finalContentType, 0, bytes.size)
}
