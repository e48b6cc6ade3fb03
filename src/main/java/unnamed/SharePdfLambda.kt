/*
 * Suspend function object that opens the system share chooser for the PDF whose uri is held in a
 * Compose state, but only once a uri has been set.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

class SharePdfLambda(
    private val uriState: MutableState<Uri?>,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val attendees = TicketsScreen.sampleAttendees
        // While no uri is stored, the call does nothing.
        if (uriState.value != null) {
            val uri = uriState.value!!
            // 1. Setup Sharing Intent
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "application/pdf"
                putExtra(Intent.EXTRA_STREAM, uri)
                // Lets the receiving app read the content uri without holding a permission of its
                // own.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            // 2. Open Android Share Sheet
            context.startActivity(Intent.createChooser(shareIntent, "Share PDF using"))
        }
    }
}
