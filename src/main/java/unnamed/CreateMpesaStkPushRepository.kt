package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the create mpesa stk push requests.
 */
class CreateMpesaStkPushRepository(val apiService: TripitacaApiService)
