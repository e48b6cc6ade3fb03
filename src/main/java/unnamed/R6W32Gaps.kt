package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Project code that no file holds, written from its callers (only the members they use).
 */

/**
 * Reaches the back end (TripitacaApiService) for the ticket upgrade request: the repository whose
 * upgrade call UpgradeTicketLambda2 runs (`apiService.upgradeTicket(request)`).
 */
class EventLocalDataSource(val apiService: TripitacaApiService)
