package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

// Holds the TripitacaApiService
class ApiServiceHolder(val tripitacaApiService: TripitacaApiService)
