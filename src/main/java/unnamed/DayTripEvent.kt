package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import com.app.tripitacaandroidapplication.network.domain.models.wish_list.WishListResponse

/**
 * What the day trip screens send to DayTripViewModel.onEvent.
 */
sealed interface DayTripEvent

/** The search filters chosen. */
data class SearchEvent(val searchListingsInfo: SearchListingsInfo) : DayTripEvent

/** A day trip put on or taken off the wish list. */
data class DayTripWishListEvent(val wishListResponse: WishListResponse) : DayTripEvent
