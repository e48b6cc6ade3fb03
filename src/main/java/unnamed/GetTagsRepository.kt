package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the get tags requests.
 */
class GetTagsRepository(val apiService: TripitacaApiService)
