/*
 * Holds a single TripitacaApiService, exposed as a public read-only property.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class ApiServiceHolder2(val tripitacaApiService: TripitacaApiService)
