package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the get recommended locations requests.
 */
class GetRecommendedLocationsRepository(val apiService: TripitacaApiService)
