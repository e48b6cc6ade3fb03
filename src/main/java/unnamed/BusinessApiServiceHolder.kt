/*
 * Wraps a TripitacaApiService passed in and exposes it unchanged as apiService.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class BusinessApiServiceHolder(
  businessApiService: TripitacaApiService,
) {
  val apiService: TripitacaApiService = businessApiService
}
