/*
 * Holds the TripitacaApiService passed in at construction and exposes it unchanged as apiService.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class ApiServiceHolder9(tripitacaApiService: TripitacaApiService) {
    val apiService: TripitacaApiService = tripitacaApiService
}
