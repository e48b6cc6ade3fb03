package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the get event bookable dates requests.
 */
class GetEventBookableDatesRepository(val apiService: TripitacaApiService)
