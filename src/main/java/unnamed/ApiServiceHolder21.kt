/*
 * Holds one TripitacaApiService, exposed through a read-only constructor property.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class ApiServiceHolder21(val tripitacaApiService: TripitacaApiService)
