package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.GetHostListingsRepository

class HostListingsRepositoryImpl(val apiService: TripitacaApiService) : GetHostListingsRepository {
    override fun getHostListings(userId: String): DataFlow<Any?> {
        // The listing fetch runs on the IO dispatcher, and the result arrives as a flow.
        return NetworkUtils.collectDeferred(DispatcherProvider.io, FetchHostListingsLambda(this, userId))
    }
}
