package unnamed

import android.content.Context
import android.net.Uri
import java.io.File

/** The app's context, as the graph hands it to what reads the app's own information. */
class AppInfoProvider(val context: Context) {
    /** A copy of the content behind the uri in the app's cache, under the content's own name. */
    fun copyUriToFile(uri: Uri): File = ImageCompressor(context).copyUriToCache(uri)
        ?: throw java.io.FileNotFoundException(uri.toString())
}
