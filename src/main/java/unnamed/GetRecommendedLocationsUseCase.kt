package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.RecommendedLocations

/**
 * The get recommended locations use case over its repository: the places the back end recommends,
 * or the failure of the request. A search keeps the recommended places whose name, street, city,
 * state or country holds the query (in any case).
 */
class GetRecommendedLocationsUseCase(val repository: GetRecommendedLocationsRepository) {
    suspend fun getRecommendedLocations(): Result<List<RecommendedLocations>> = runCatching {
        repository.apiService.getRecommendedLocations().map { it.toRecommendedLocations() }
    }

    suspend operator fun invoke(searchQuery: String): Result<List<RecommendedLocations>> =
        getRecommendedLocations().map { locations ->
            locations.filter { recommended ->
                val place = recommended.location
                listOfNotNull(place?.name, place?.street, place?.city, place?.state, place?.country)
                    .any { it.contains(searchQuery.trim(), ignoreCase = true) }
            }
        }
}
