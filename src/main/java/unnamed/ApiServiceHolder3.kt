/*
 * Wraps one TripitacaApiService so it can be passed around as a value.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class ApiServiceHolder3(val tripitacaApiService: TripitacaApiService)
