/*
 * Fetches recommended locations through the repository's apiService and copies each result into a
 * RecommendedLocations model, rebuilding its nested location field by field.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.LocationRecommendation
import com.app.tripitacaandroidapplication.network.domain.models.RecommendedLocations

class FetchRecommendedLocationsLambda(val repository: GetRecommendedLocationsRepository) {

    suspend operator fun invoke(): List<RecommendedLocations> = repository.apiService.getRecommendedLocations().map { it ->
        RecommendedLocations(_id = it._id, location = it.location?.let {
            LocationRecommendation(
                city = it.city, country = it.country, lat = it.lat, lng = it.lng, name = it.name, state = it.state,
                street = it.street
            )
        } , recommendationType = it.recommendationType)
    }
}
