/*
 * Holds a TripitacaApiService, exposed to callers through the apiService property.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class TripitacaApiProvider(
    val apiService: TripitacaApiService,
)
