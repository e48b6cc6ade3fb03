package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the new search experiences requests.
 */
class NewSearchExperiencesRepository(val apiService: TripitacaApiService)
