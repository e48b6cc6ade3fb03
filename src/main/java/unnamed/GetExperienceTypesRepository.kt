package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the get experience types requests.
 */
class GetExperienceTypesRepository(val apiService: TripitacaApiService)
