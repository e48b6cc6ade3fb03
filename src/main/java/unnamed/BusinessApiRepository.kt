/*
 * Holds the TripitacaApiService passed at construction in the apiService field.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class BusinessApiRepository(businessApiService: TripitacaApiService) {
    @JvmField val apiService  = businessApiService
}
