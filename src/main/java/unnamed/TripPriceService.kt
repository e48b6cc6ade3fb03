/*
 * Holder for a TripitacaApiService; the shown class declares no methods.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class TripPriceService(
        val apiService: TripitacaApiService
    )
