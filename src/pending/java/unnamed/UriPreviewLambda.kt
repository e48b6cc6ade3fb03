/*
 * Replays one composable call for the uri. Kind 0 shows ShowDocumentInfo and any other kind shows
 * ShowDocumentPreview, each with changed's lowest bit set before updateChangedFlags.
 */
package unnamed

import android.net.Uri
import androidx.compose.runtime.Composer

class UriPreviewLambda(
    private val uri: Uri,
    private val changed: Int,
    private val kind: Int
) {
    operator fun invoke(composer: Composer, force: Int) {
        when(kind) {
            0 -> {
                ShowDocumentInfo(uri, composer, updateChangedFlags(changed or 1))
            }
            else -> {
                SnapshotStateFactory.ShowDocumentPreview(uri, composer, updateChangedFlags(changed or 1))
            }
        }
    }
}
