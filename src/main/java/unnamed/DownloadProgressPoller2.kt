/*
 * Reports the progress of one DownloadManager download as a fraction from 0 to 1 by querying its
 * row once per second inside a coroutine. Each report is bytes downloaded divided by total size.
 * The loop ends when the status is successful or failed, or when the row can no longer be found.
 */
package unnamed

import android.app.DownloadManager
import android.content.Context
import android.database.Cursor

class DownloadProgressPoller2(
    private val appContext: Context,
    private val downloadId: Long,
    private val onProgress: (Float) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p0: CoroutineScope) {
        val downloadManager: DownloadManager =
            this.appContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        val query: DownloadManager.Query = DownloadManager.Query()
        query.setFilterById(downloadId)

        var isDownloading: Boolean = true

        // Poll the download row once per second until it finishes, fails or disappears.
        while (isDownloading) {
            val cursor: Cursor? = downloadManager.query(query)

            if (cursor?.moveToFirst() == true) {

                // Both sizes are read as Long, so files over about 2 GB do not overflow these
                // values.
                val bytesDownloaded: Long =
                    cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))

                val totalBytes: Long =
                    cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))

                // A total of zero or less means the size is not yet known, and skipping it avoids
                // a division by zero. Example: 512 of 2048 bytes reports 0.25.
                if (totalBytes > 0) {
                    this.onProgress(bytesDownloaded.toFloat() / totalBytes)
                }

                val bytesDownloadedStatus: Int =
                    cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))

                if (bytesDownloadedStatus == DownloadManager.STATUS_SUCCESSFUL ||
                    bytesDownloadedStatus == DownloadManager.STATUS_FAILED
                ) {
                    isDownloading = false
                }
            } else {
                // No row means the id is unknown to DownloadManager, so polling stops without a
                // final progress callback.
                isDownloading = false
            }

            cursor?.close()
            // The delay also runs after the last check, so the function returns about one second
            // after reaching an end state.
            kotlinx.coroutines.delay(1_000L)
        }
    }
}
