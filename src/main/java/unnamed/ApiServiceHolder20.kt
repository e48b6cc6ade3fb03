/*
 * Wraps a single TripitacaApiService reference in a read-only property.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class ApiServiceHolder20 (
    val tripitacaApiService: TripitacaApiService
)
