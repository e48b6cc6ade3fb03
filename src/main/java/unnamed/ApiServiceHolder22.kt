/*
 * Holds one TripitacaApiService so it can be passed around as a single value.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class ApiServiceHolder22(val apiService: TripitacaApiService)
