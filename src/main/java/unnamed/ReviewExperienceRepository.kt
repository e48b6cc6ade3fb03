package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the review experience requests.
 */
class ReviewExperienceRepository(val apiService: TripitacaApiService)
