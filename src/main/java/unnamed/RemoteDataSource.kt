/*
 * Holds the API service instance it is given as a public property.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class RemoteDataSource(
    val tripitacaApiService: TripitacaApiService,
)
