/*
 * Renders one item of a lazy list of chat files, looked up by the item index. contentIndex picks
 * one of three renderers, and any other value renders nothing.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import com.app.tripitacaandroidapplication.network.domain.models.chat_files.File

class ChatFileItemContent(
    val list: ArrayList<File>,
    val contentIndex: Int,
    val onPreview: (File) -> Unit,
    val onDownload: (File) -> Unit,
    val onOpen: (File) -> Unit,
    val onShare: FormState
) : Function2<LazyItemScope, Int, Unit> {

    @Composable
    override operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // An index outside list throws IndexOutOfBoundsException before any rendering happens.
        val file = list[index]

        when (contentIndex) {
            0 -> {
                // onOpen and onShare are combined into one FileUrlCollector for this renderer,
                // while the other two branches receive a single callback.
                ViewModelScopes.showFileContent(null, file, FileUrlCollector(onOpen, onShare), 64, 1)
            }
            1 -> {
                TripCartComposablesKt.showFilePreview(null, file, onPreview, 64, 1)
            }
            2 -> {
                ContentRendererAlt.showFileDownload(null, file, onDownload, 64)
            }
        }
    }
}
