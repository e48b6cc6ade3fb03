package unnamed

import java.io.File

/**
 * What ImageCompressor.compressFiles reports: every compressed file, or the error that stopped it.
 */
interface CompressionCallback {
    fun onSuccess(files: List<File>)
    fun onError(error: Exception)
}
