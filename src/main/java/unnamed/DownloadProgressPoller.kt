/*
 * Polls the system DownloadManager about once a second for one download id and passes the fraction
 * of bytes received to the callback. It stops when the download succeeds, fails or its row
 * disappears. poll must run in a coroutine: it suspends between queries and returns only when the
 * loop ends.
 */
package unnamed

import android.app.DownloadManager
import android.content.Context

import kotlinx.coroutines.delay

class DownloadProgressPoller(private val context: Context, private val downloadId: Long, private val onProgress: (Float) -> Unit) {
    suspend fun poll() {
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val query = DownloadManager.Query().setFilterById(downloadId)
        var isDownloading = true

        while (isDownloading) {
            val cursor = downloadManager.query(query)
            if (cursor != null && cursor.moveToFirst()) {
                val bytesDownloaded = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                val bytesTotal = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))

                // The total size can be unknown or zero early on, so progress is skipped then
                // rather than dividing by it; for example, 250 of 1000 bytes reports 0.25.
                if (bytesTotal > 0) {
                    val progress = bytesDownloaded.toFloat() / bytesTotal
                    onProgress(progress)
                }

                val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                // Success or failure ends the loop. An id with no row, such as a removed download,
                // ends it too.
                if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                    isDownloading = false
                }
            } else {
                isDownloading = false
            }
            cursor?.close()
            delay(1000)
        }
    }
}
