/*
 * Holds one API service instance so it can be passed as a value.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class ApiServiceHolder(val apiService: TripitacaApiService)
