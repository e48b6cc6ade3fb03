package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the get settlement recipients requests.
 */
class GetSettlementRecipientsRepository(val apiService: TripitacaApiService)
