package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

// RemoteApiHolder class to hold the API service instance
class RemoteApiHolder(@JvmField val apiService: TripitacaApiService)
