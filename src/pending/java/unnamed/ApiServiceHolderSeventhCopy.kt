/*
 * Holds the API service passed at construction as a read-only property.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class ApiServiceHolder(tripitacaApiService: TripitacaApiService) {
    val apiService: TripitacaApiService = tripitacaApiService
}
