/*
 * Copies the whole input stream into the file stream in 4096-byte chunks and returns the byte
 * count; neither stream is closed here.
 */
package unnamed

import java.io.FileOutputStream
import java.io.InputStream

class StreamCopier(
    private val input: InputStream,
    private val output: FileOutputStream
) {
    suspend operator fun invoke(): Long {
        val buffer = ByteArray(4096)
        var total = 0L
        while (true) {
            val length = input.read(buffer)
            // Only -1 marks end of stream, so every other read is written out in full.
            if (-1 == length) break
            output.write(buffer, 0, length)
            total = total + length
        }
        return total
    }
}
