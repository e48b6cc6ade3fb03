/*
 * Wraps the API service as a remote source and adds no behavior of its own.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class TripitacaRemoteSource(val tripitacaApiService: TripitacaApiService)
