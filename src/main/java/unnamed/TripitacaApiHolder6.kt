/*
 * Wraps a TripitacaApiService, exposing it to callers as apiService.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class TripitacaApiHolder6(val apiService: TripitacaApiService)
