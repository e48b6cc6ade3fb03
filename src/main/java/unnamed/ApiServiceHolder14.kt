/*
 * Holds one TripitacaApiService reference as a read-only property.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class ApiServiceHolder14(val tripitacaApiService: TripitacaApiService)
