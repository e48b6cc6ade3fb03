/*
 * Holds the TripitacaApiService passed to the constructor and exposes it unchanged as apiService.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class BusinessRepository2(businessApiService: TripitacaApiService) {
    val apiService: TripitacaApiService = businessApiService
}
