/*
 * UI state for listings screens: a loading flag, a host's listings, the opened listing and its id,
 * and a paged listings flow that stays empty until a real one is assigned.
 */
package unnamed

import androidx.paging.PagingData
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

data class ListingsState(
    val isLoading: Boolean = false,
    val hostListings: List<ListingsResultDto2>? = listOf(),
    val listingDetails: ListingsResultDto2? = null,
    val selectedListingId: String = "",
    val listings: Flow<PagingData<Any>> = emptyFlow(),

    )
