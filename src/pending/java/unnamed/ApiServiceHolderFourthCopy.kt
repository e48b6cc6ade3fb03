/*
 * Wraps a single API service instance and exposes it unchanged.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class ApiServiceHolder(businessApiService: TripitacaApiService) {
    val apiService = businessApiService
}
