/*
 * Holds the API service given to its constructor and returns that same instance from
 * getApiService.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class ApiRepository2(tripitacaApiService: TripitacaApiService) {
    private val tripitacaApiService: TripitacaApiService

    init {
        this.tripitacaApiService = tripitacaApiService
    }

    fun getApiService(): TripitacaApiService = tripitacaApiService
}
