package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the accept complementary ticket requests.
 */
class AcceptComplementaryRepository(val apiService: TripitacaApiService)
