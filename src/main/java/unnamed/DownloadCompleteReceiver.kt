/*
 * Listens for download-complete broadcasts and reacts only to the download whose id is held in
 * downloadIdState. For that download it shows a "Download complete!" toast and sets progressState
 * to 1f. The kind field picks a branch, but all three branches run the same steps.
 */
package unnamed

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State

class DownloadCompleteReceiver(
    private val appContext: Context,
    private val downloadIdState: State<Long?>,
    private val progressState: MutableFloatState,
    private val kind: Int
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            0 -> {
                // A missing extra yields -1 and a null intent yields null. The state is read on
                // every receive, so the comparison always uses its current value.
                val id: Long? = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                if (id == downloadIdState.value) {
                    showToast(appContext, "Download complete!")
                    progressState.floatValue = 1f
                }
            }

            1 -> {
                val id: Long? = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                if (id == downloadIdState.value) {
                    showToast(appContext, "Download complete!")
                    progressState.floatValue = 1f
                }
            }

            else -> {
                val id: Long? = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                if (id == downloadIdState.value) {
                    showToast(appContext, "Download complete!")
                    progressState.floatValue = 1f
                }
            }
        }
    }
}
