/*
 * Holds one TripitacaApiService instance, exposed read-only through apiService.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class ApiServiceHolder13(val apiService: TripitacaApiService)
