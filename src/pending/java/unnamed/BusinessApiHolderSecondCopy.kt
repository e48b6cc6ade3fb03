/*
 * Wraps one API service instance so it can be passed around as a single value.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class BusinessApiHolder(
    val businessApiService: TripitacaApiService
)
