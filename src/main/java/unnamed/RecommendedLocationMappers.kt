package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.LocationRecommendationDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.RecommendedLocationsDto
import com.app.tripitacaandroidapplication.network.domain.models.LocationRecommendation
import com.app.tripitacaandroidapplication.network.domain.models.RecommendedLocations

/** Maps a recommended location field by field (the version and time stamp are not kept). */
fun RecommendedLocationsDto.toRecommendedLocations(): RecommendedLocations =
    RecommendedLocations(_id, location?.toLocationRecommendation(), recommendationType)

fun LocationRecommendationDto.toLocationRecommendation(): LocationRecommendation =
    LocationRecommendation(city, country, lat, lng, name, state, street)
