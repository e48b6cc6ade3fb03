/*
 * Holds a single TripitacaApiService reference, exposed as a read-only property.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class ApiServiceHolder8(val tripitacaApiService: TripitacaApiService)
