/*
 * Wraps a listings search request body as a search command value.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo

data class SearchPackage(
    @JvmField val searchBody: SearchListingsInfo
) : SearchCommand
