/*
 * Keeps the business TripitacaApiService given at construction and hands it out through the
 * read-only apiService.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class BusinessApiHolder2(
    businessApiService: TripitacaApiService
) {
    private val service = businessApiService
    val apiService: TripitacaApiService get() = service
}
