package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the create experience transaction requests.
 */
class CreateExperienceTransactionRepository(val apiService: TripitacaApiService)
