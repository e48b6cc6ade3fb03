/*
 * Holds the API service given at construction as a read-only property.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class TripitacaApiHolder2(val apiService: TripitacaApiService)
