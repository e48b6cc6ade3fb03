/*
 * Copies a Uri into the cache through the messaging view model's image compressor and resumes the
 * waiting coroutine with the file, or with a failure when the copy returns null.
 */
package unnamed

import android.net.Uri
import com.app.tripitacaandroidapplication.features.chat.new_messaging.MessagingViewModel
import java.io.File
import kotlin.coroutines.SafeContinuation

class ResolveFileLambda(val model: MessagingViewModel, val uri: Uri, val continuation: SafeContinuation<File>) {
    fun invoke() {
        val copyUriToCache = model.imageCompressor.copyUriToCache(uri)
        val compressed = if (copyUriToCache != null) {
            Result.success(copyUriToCache)
        } else {
            val e = Exception("Error on retrieving file")
            Result.failure(Exception(e.localizedMessage))
        }
        continuation.resumeWith(compressed)
    }
}
