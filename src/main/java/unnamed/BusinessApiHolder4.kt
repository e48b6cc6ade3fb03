/*
 * Holds the given TripitacaApiService and exposes it unchanged as apiService.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class BusinessApiHolder4(businessApiService: TripitacaApiService) {
    val apiService: TripitacaApiService = businessApiService
}
