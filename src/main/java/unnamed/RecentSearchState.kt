/*
 * Pairs a possibly null recent search result with a selection flag.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.listings.RecentSearchesResult

data class RecentSearchState(val recentSearchResult: RecentSearchesResult?, val selected: Boolean)
