package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the get event by id requests.
 */
class GetEventByIdRepository(val apiService: TripitacaApiService)
