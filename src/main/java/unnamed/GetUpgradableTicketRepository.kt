package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the get upgradable ticket requests.
 */
class GetUpgradableTicketRepository(val apiService: TripitacaApiService)
