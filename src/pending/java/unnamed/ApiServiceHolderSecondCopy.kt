/*
 * Wraps the API service instance in a single holder object.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class ApiServiceHolder(val apiService: TripitacaApiService)
