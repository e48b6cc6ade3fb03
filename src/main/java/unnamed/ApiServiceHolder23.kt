/*
 * Holds one TripitacaApiService so it can be passed around as a single object.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class ApiServiceHolder23(val apiService: TripitacaApiService)
