/*
 * Pairs a trending location, which may be null, with whether it is selected.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.trending_locations.TrendingLocation

data class TrendingLocationState(
    val trendingLocation: TrendingLocation?,
    val selected: Boolean
)
