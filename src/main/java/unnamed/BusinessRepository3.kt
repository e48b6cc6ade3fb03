/*
 * Holds the API service passed in at construction and exposes it as a plain field for Java
 * callers.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class BusinessRepository3(
    businessApiService: TripitacaApiService
) {
    @JvmField
    val apiService: TripitacaApiService = businessApiService
}
