/*
 * Serves a user's host listings as a Flow built by NetworkUtils.collectDeferred, which gets the io
 * dispatcher and a FetchHostListingsLambda holding this repository and the user id.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.GetHostListingsRepository
import kotlinx.coroutines.flow.Flow

class HostListingsRepositoryImpl(val apiService: TripitacaApiService) : GetHostListingsRepository {
    override fun getHostListings(userId: String): Flow<Any?> {
        return NetworkUtils.collectDeferred(DispatcherProvider.io, FetchHostListingsLambda(this, userId))
    }
}
