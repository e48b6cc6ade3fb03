package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo

/*
 * The events screen's events (SelectableItem) that EventsViewModel.handleEvent answers; the others
 * (WishListEvent, CheckEventStatus, GetNearbyStays) stand in their own files.
 */

/** A new search: its parameters replace the view model's and the events load again. */
data class ListingsEvent(val searchData: SearchListingsInfo) : SelectableItem

/** The dates sheet closes, and its two dates are cleared. */
object HideDatesSheet : SelectableItem

object IncrementGuestCount : SelectableItem

object DecrementGuestCount : SelectableItem

object IncrementBabyCount : SelectableItem

object DecrementBabyCount : SelectableItem

/** The listing state the screen keeps in the view model's state (EventState.listingCachingState). */
data class OtherEvent(val listingIdState: Any?) : SelectableItem

/** One more of a ticket line. */
data class TicketEvent(val ticketState: LazyItemData) : SelectableItem
