/*
 * Holds a TripitacaApiService instance and exposes it as a property; it defines no calls of its
 * own.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class CartDataSource(
    val tripitacaApiService: TripitacaApiService
)
