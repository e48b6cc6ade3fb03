package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the get sub experiences requests.
 */
class GetSubExperiencesRepository(val apiService: TripitacaApiService)
