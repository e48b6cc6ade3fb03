/*
 * Wraps a TripitacaApiService in a single read-only property.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class ApiServiceHolder4(
    val apiService: TripitacaApiService,
)
