/*
 * Holds an API service passed in at construction, with no body.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class TripitacaRemoteSourceImpl (
    private val tripitacaApiService: TripitacaApiService
)
