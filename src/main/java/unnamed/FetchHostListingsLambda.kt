/*
 * Suspend function object that asks the repository's API service for host listings that match the
 * stored query and returns the untyped response as it comes.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class FetchHostListingsLambda(
    private val source: HostListingsRepositoryImpl,
    private val query: String
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val service: TripitacaApiService = source.apiService

        return service.getHostListings(query)
    }

}
