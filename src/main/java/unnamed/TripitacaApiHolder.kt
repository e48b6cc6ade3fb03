/*
 * Wraps the TripitacaApiService it is constructed with and returns it unchanged from apiService.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class TripitacaApiHolder(
    tripitacaApiService: TripitacaApiService
) {
    private val service = tripitacaApiService
    val apiService: TripitacaApiService get() = service
}
