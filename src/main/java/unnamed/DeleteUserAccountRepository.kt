package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the delete user account requests.
 */
class DeleteUserAccountRepository(val apiService: TripitacaApiService)
