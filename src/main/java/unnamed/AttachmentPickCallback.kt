/*
 * Hands the picked URIs to the messaging view model together with their MIME types, in the same
 * order. Mode 0 reads the result as one optional URI, and any other mode reads it as a list.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.app.tripitacaandroidapplication.features.chat.new_messaging.MessagingViewModel

class AttachmentPickCallback(val viewModel: MessagingViewModel, val context: Context, val mode: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?) {
        when (mode) {
            0 -> {
                // A null single result leaves the view model untouched.
                val uri = o as Uri?
                if (uri != null) {
                    viewModel.updateMediaTypes(listOf(uri), listOf(uri.getMimeType(context)))
                }
            }

            else -> {
                val uris = o as List<Uri>
                viewModel.updateMediaTypes(uris, uris.map { it.getMimeType(context) })
            }
        }
    }
}
