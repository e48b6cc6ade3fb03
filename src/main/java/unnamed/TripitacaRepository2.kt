/*
 * Holds a TripitacaApiService in a public property and declares no other members.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class TripitacaRepository2(val tripitacaApiService: TripitacaApiService)
