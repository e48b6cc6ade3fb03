package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the review stay requests.
 */
class ReviewStayRepository(val apiService: TripitacaApiService)
