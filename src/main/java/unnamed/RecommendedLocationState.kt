/*
 * Immutable state holding a loading flag, recent searches and recommended locations. As a data
 * class, it compares by value and changes via copy.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.RecommendedLocations
import com.app.tripitacaandroidapplication.network.domain.models.listings.RecentSearchesResult

data class RecommendedLocationState(
    val isLoading: Boolean,
    val recentSearches: List<RecentSearchesResult>,
    val recommendedLocations: List<RecommendedLocations>
)
