package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/** Holds the TripitacaApiService instance. */
class ApiServiceHolder17(
    val tripitacaApiService: TripitacaApiService,
)
