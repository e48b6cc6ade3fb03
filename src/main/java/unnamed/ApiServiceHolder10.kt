/*
 * Holds a TripitacaApiService instance as a read-only property.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class ApiServiceHolder10(val apiService: TripitacaApiService)
