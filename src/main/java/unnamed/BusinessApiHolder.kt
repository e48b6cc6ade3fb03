/*
 * Holds a TripitacaApiService in a field that Java code can read directly.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class BusinessApiHolder(
    @JvmField val api: TripitacaApiService
)
