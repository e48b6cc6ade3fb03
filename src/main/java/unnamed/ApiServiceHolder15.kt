/*
 * Wraps a TripitacaApiService in a read-only property set at construction.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class ApiServiceHolder15(val apiService: TripitacaApiService)
