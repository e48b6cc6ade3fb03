/*
 * Holds one TripitacaApiService, exposed through the read-only apiService property.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class ApiServiceHolder(val apiService: TripitacaApiService)
