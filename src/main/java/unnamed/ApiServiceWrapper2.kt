/*
 * Keeps a single TripitacaApiService reference available through a read-only property.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class ApiServiceWrapper2(
    val apiService: TripitacaApiService,
)
