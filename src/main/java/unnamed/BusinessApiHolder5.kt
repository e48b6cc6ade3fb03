/*
 * Holds a TripitacaApiService given at construction and exposes it unchanged as apiService.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class BusinessApiHolder5(businessApiService: TripitacaApiService) {
    val apiService: TripitacaApiService = businessApiService
}
