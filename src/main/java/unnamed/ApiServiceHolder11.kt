/*
 * Holds one TripitacaApiService, given at construction and read-only afterwards.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class ApiServiceHolder11(
    val apiService: TripitacaApiService
) {
}
