package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.trending_locations.TrendingLocation

/**
 * The trending locations request as the trending locations view model shows it: loading, done,
 * the error message of a failure and the locations of a success (an error clears them).
 */
data class TrendingLocationsState(
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val error: String? = null,
    val locations: List<TrendingLocation>? = null
)
