/*
 * A suspend function object, run with a coroutine scope, that reads two text states and normalizes
 * each with AppKit.normalize. It stores in filteredCount the size of what AppKit.rangeBetween
 * returns for the two normalized strings. It then passes the price view model, the listing result,
 * the user id, the room and adult counts and both normalized strings to
 * GeometryUtils.searchListings.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto2
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

class ListingSearchLambda(
    val searchQuery: MutableState<Any?>,
    val normalizedQuery: MutableState<Any?>,
    val filteredCount: MutableIntState,
    val priceViewModel: CalculateTripPricesViewModel,
    val listingResult: ListingsResultDto2?,
    val userDetails: UserDetails?,
    val guestsViewModel: GuestsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val queryState: MutableState<Any?> = searchQuery
        // Both state values are cast to String, so a null or non-String value throws here, before
        // any count or search runs.
        val query = AppKit.normalize(queryState.value as String)
        val normalizedState: MutableState<Any?> = normalizedQuery
        val normalized = AppKit.normalize(normalizedState.value as String)

        filteredCount.intValue = AppKit.rangeBetween(
            AppKit.normalize(queryState.value as String),
            AppKit.normalize(normalizedState.value as String)
        ).size

        // Missing user details, or a missing id, become an empty string.
        val userId = userDetails?.get_id() ?: ""
        // The counts can be any Number and are truncated to Int.
        val roomCount = (guestsViewModel.roomCount.value as Number).toInt()
        val adultCount = (guestsViewModel.adultCount.value as Number).toInt()

        GeometryUtils.searchListings(
            priceViewModel,
            listingResult,
            userId,
            roomCount,
            adultCount,
            query,
            normalized,
            null
        )
    }
}
