/*
 * Builds an HttpFetcher from the Uri's string form and the two lazies, passing them on
 * unevaluated. Uris that are not http or https get null.
 */
package unnamed

import android.net.Uri
import kotlin.Lazy

class HttpUriFetcherFactory(
    private val callFactoryLazy: Lazy<*>,
    private val optionsLazy: Lazy<*>,
    private val useNetworkCache: Boolean,
) : FetcherFactory<Uri> {

    override fun create(
        data: Uri,
        options: FetchOptions,
    ): DataFetcher? {
        // The comparison is case-sensitive, so HTTP is rejected; a null scheme also returns null.
        if (!data.scheme.equals("http") && !data.scheme.equals("https")) return null
        return HttpFetcher(data.toString(), options, callFactoryLazy, optionsLazy, useNetworkCache)
    }
}
