package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the create partial transaction requests.
 */
class CreatePartialTransactionRepository(val apiService: TripitacaApiService)
