/*
 * Wraps a TripitacaApiService so it can be passed around as one value.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class TripApiServiceHolder(val tripitacaApiService: TripitacaApiService)
