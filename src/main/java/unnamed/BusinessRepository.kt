/*
 * Holds a TripitacaApiService in a public property and declares no methods.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class BusinessRepository(val businessApiService: TripitacaApiService)
