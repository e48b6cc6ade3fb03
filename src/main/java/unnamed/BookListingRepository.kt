package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the book listing requests.
 */
class BookListingRepository(val apiService: TripitacaApiService)
