package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Provides an instance of the TripitacaApiService
 */
class ApiServiceHolder12(tripitacaApiService: TripitacaApiService) {
    /**
     * Exposes the field directly to Java callers, without a getter.
     */
    @JvmField
    val apiService = tripitacaApiService
}
