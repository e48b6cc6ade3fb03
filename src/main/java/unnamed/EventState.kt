/*
 * Immutable snapshot of an event screen's data: the loading flag, messages, event list, one chosen
 * event with its ticket and party counts, booking dates and the cart's trip item. Every field has
 * a default, so EventState() on its own gives the starting state.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.event.EventTicket
import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem

/**
 * Party counts are held as strings and start at "1" adult and "0" children. startDate and endDate
 * stay null until set, and the dates sheet starts hidden.
 */
data class EventState(
    val isLoading: Boolean = false,
    val errorMsg: String? = null,
    val successMsg: String? = null,
    val events: List<Any> = emptyList(),
    val singleEvent: GetEventsResponse? = null,
    val isFreeEventNotReserved: Boolean = true,
    val adultsNumber: String = "1",
    val childrenNumber: String = "0",
    val selectedTicket: EventTicket? = null,
    val eventCheckInDate: String = "",
    val eventBookableDates: List<Any> = emptyList(),
    val tripItem: TripItem? = null,
    // The dates sheet, its two dates, the screen's listing state and the dates the event can't be
    // booked on (EventsViewModel's)
    val showDatesSheet: Boolean = false,
    val startDate: Long? = null,
    val endDate: Long? = null,
    val listingCachingState: Any? = null,
    val bookableDatesExclusions: List<Any?> = emptyList()
)
