/*
 * Turns image source data into a fetcher, picking the branch by kind. A null result means this
 * factory declines the data.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer

// kind selects which type of source data this factory handles.
class MultiTypeMapper(val kind: Int) : SourceFetcherFactory {
    /**
     * Each branch casts data to the type its kind expects, so a mismatched type throws a
     * ClassCastException. Kinds 0, 3 and every unlisted kind expect a Uri.
     */
    override fun map(data: Any, options: ImageOptions): SourceFetcher? = when (kind) {
        0 -> {
            val uri = data as Uri
            // Kind 0 depends on UriChecks to accept the Uri.
            if (!UriChecks.isSupported(uri)) null else UriFetcher(uri, options, 0)
        }
        1 -> InMemoryFetcher(data as Bitmap, options, 0)
        2 -> InMemoryFetcher(data as ByteBuffer, options, 1)
        3 -> {
            val uri = data as Uri
            // Kind 3 takes only Uris with the content scheme.
            if (uri.scheme != "content") null else UriFetcher(uri, options, 1)
        }
        4 -> InMemoryFetcher(data as Drawable, options, 2)
        5 -> FileFetcher(data as File)
        else -> {
            val uri = data as Uri
            // Any kind not listed above, including negative ones, takes only the android.resource
            // scheme.
            if (uri.scheme != "android.resource") null else UriFetcher(uri, options, 2)
        }
    }
}
