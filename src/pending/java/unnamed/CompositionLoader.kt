/*
 * Loads a composition through ImageUtils with retries and writes the result, or the final error,
 * into the shared load state. The loop stops once isLoaded reads true or once onRetry returns
 * false; onRetry is asked before each retry with the count and the last error. A successful load
 * does not stop the loop by itself.
 */
package unnamed

import android.content.Context

class CompositionLoader(
    val onRetry: suspend (Int, Throwable?) -> Boolean,
    val context: Context,
    val owner: CompositionHolder,
    val folderName: String?,
    val subFolderName: String?,
    val extension: String,
    val fileName: String,
    val holder: MutableState<LoadState>
) {
    suspend fun load() {
        var retries = 0
        var lastError: Throwable? = null
        // Loads again until the state reports a loaded result or a retry is refused
        while (true) {
            if (holder.value.isLoaded.value) break
            if (retries != 0) {
                if (!onRetry(retries, lastError!!)) break
            }
            try {
                // A blank folder name becomes null; any other gets a trailing slash, so images
                // becomes images/ and images/ stays as it is.
                val rawFolder = folderName?.takeIf { !it.isBlank() }
                val folder = rawFolder?.let {
                    if (it.endsWith('/')) it else "$it/"
                }
                val rawSubFolder = subFolderName?.takeIf { !it.isBlank() }
                val subFolder = rawSubFolder?.let {
                    if (it.endsWith('/')) it else "$it/"
                }
                // Adds a leading dot unless the extension is blank or already dotted, so json
                // becomes .json.
                val ext = if (!extension.isBlank() && !extension.startsWith(".")) ".$extension" else extension
                val result = ImageUtils.loadComposition(
                    context, owner, folder, subFolder, ext, fileName
                )
                // The lock plus the isComplete check keep a result from replacing one that has
                // already completed.
                synchronized(holder.value) {
                    if (!holder.value.isComplete.value) {
                        holder.value.composition.value = result
                        holder.value.job.complete(result)
                    }
                }
            } catch (t: Throwable) {
                lastError = t
                retries++
            }
        }

        // lastError stays set even if a later attempt succeeded, so isComplete decides whether the
        // error is written. The inner check repeats the outer one under the lock.
        lastError?.let { error ->
            if (!holder.value.isComplete.value) {
                synchronized(holder.value) {
                    if (!holder.value.isComplete.value) {
                        holder.value.error.value = error
                        holder.value.job.complete(DataStoreFailure(false, error))
                    }
                }
            }
        }
    }
}
