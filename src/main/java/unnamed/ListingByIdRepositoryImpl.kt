/*
 * Implements the listing lookup by returning the flow that NetworkUtils.requestFlow builds around
 * the API service call on the IO dispatcher.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.GetListingByIdRepository

class ListingByIdRepositoryImpl(
        val tripitacaApiService: TripitacaApiService
): GetListingByIdRepository {
    override fun getListingById(
        listingId: String,
        locale: String?
    ) = NetworkUtils.requestFlow(DispatcherProvider.io) {
        // A null locale is sent to the API as an empty string.
        tripitacaApiService.getListingById(listingId, locale.orEmpty())
    }
}
