/*
 * Wraps a single TripitacaApiService instance for callers to share.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class ApiServiceHolder(
    val apiService: TripitacaApiService
)
