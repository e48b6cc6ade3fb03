package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.trending_locations.TrendingLocationResponseDto

internal class TrendingLocationsLoader(
    private val repository: TrendingLocationsRepository,
    private val query: String,
) {
    suspend fun load() = repository.apiService.getTrendingLocations(query).map {
        with(TrendingLocationResponseDto) { it.toDomain() }
    }
}
