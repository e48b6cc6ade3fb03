/*
 * Supplies a fresh paging source on every invoke, choosing the business listing category by index
 * and giving it the repository's api service and the listings type. Because it is a () ->
 * PagingSource function, it can be passed wherever a source factory is expected, and every call
 * yields a new instance rather than a reused one.
 */
package unnamed

import androidx.paging.PagingSource
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.BusinessDayTripsPagingSource
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.BusinessEventsPagingSource
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.BusinessExperiencesPagingSource
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.BusinessListingsPagingSource
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.BusinessOffersPagingSource
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.BusinessPackagesPagingSource

class PagingSourceFactory(
    private val outer: ListingsRepository,
    private val listingsType: String,
    private val index: Int
) : () -> PagingSource<String?, BusinessAllListingsItem> {

    override fun invoke(): PagingSource<String?, BusinessAllListingsItem> {
        // Indexes 0 to 4 map to day trips, events, experiences, listings and packages in that
        // order; any other value, such as 5 or -1, falls through to offers.
        return when (index) {
            0 -> BusinessDayTripsPagingSource(outer.apiService, listingsType)
            1 -> BusinessEventsPagingSource(outer.apiService, listingsType)
            2 -> BusinessExperiencesPagingSource(outer.apiService, listingsType)
            3 -> BusinessListingsPagingSource(outer.apiService, listingsType)
            4 -> BusinessPackagesPagingSource(outer.apiService, listingsType)
            else -> BusinessOffersPagingSource(outer.apiService, listingsType)
        }
    }
}
