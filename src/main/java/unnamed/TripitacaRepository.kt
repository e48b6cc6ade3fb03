package unnamed

import com.app.tripitacaandroidapplication.network.data.local.TripitacaDatabase
import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * The database is accepted but not kept; only the API service is exposed.
 */
class TripitacaRepository(
    tripitacaApiService: TripitacaApiService,
    tripitacaDatabase: TripitacaDatabase,
) {
    val apiService: TripitacaApiService = tripitacaApiService
}
