package unnamed

import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingLocation
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_prices_response.CalculateTripPricesBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_prices_response.TripPricesResponse
import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse
import com.app.tripitacaandroidapplication.network.domain.models.wish_list.WishListResponse
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/*
 * The jobs that EventsViewModel starts (written from its calls; the first commit does not hold
 * them). Each takes the continuation argument of the written-out call, which is always null.
 */

/**
 * The actions of the events view model's search pipelines (onEach), by kind: 0 the location
 * search state (its chosen location and picked dates go into the search parameters, and the
 * events load again when they changed), 1 the search parameters with the listings state and 2 the
 * loaded events with the search parameters (both logged), 3 the loaded events, which become the
 * screen's events.
 */
class EventsSearchLambda(
    private val completion: Continuation<*>?,
    private val viewModel: EventsViewModel,
    private val kind: Int
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as EventSearchState
                val params = viewModel._eventSearchParamsState.value
                val location = state.locationSearchInfo
                val updated = params.copy(
                    location = location?.let {
                        SearchListingLocation(it.name, it.radius, it.range.filterIsInstance<Double>())
                    } ?: params.location,
                    startDate = if (state.startDate != 0L) formatShortDate(state.startDate) else params.startDate,
                    endDate = if (state.endDate != 0L) formatShortDate(state.endDate) else params.endDate
                )
                if (updated != params) {
                    viewModel._eventSearchParamsState.value = updated
                    viewModel.getAllEvents(viewModel.currentUserId.value.ifEmpty { null })
                }
            }
            1 -> AppLogger.log("Event search: ${(value as Pair<*, *>).first}")
            2 -> {
                val pair = value as Pair<*, *>
                AppLogger.log("Events: ${(pair.first as List<*>?)?.size ?: 0} for ${pair.second}")
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val events = value as List<GetEventsResponse>
                viewModel._uiState.update { it.copy(isLoading = false, events = events) }
            }
        }
    }
}

/**
 * The event checkout's price: each ticket line with a quantity is priced for the event through
 * the trip prices request (with the discount code, if any); the totals add up to the view model's
 * subtotal, and the ticket request state holds the answer (or the first error, which is also the
 * discount message when a code was sent; a priced answer clears that message).
 */
class CheckoutLambda(
    private val ticketsState: TicketsState,
    private val checkOutDate: String?,
    private val userId: String,
    private val discountCode: String?,
    private val viewModel: EventsViewModel,
    private val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._ticketState.value = ContactUsUiState(isLoading = true)
        val lines = ticketsState.statesList.filter { it.quantity > 0 }
        val prices = lines.map { line ->
            viewModel.calculateTripPricesUseCase2(
                CalculateTripPricesBodyInfo(
                    event = ticketsState.event?._id,
                    ticketName = line.ticket?.name,
                    checkOutDate = checkOutDate,
                    discountCode = discountCode?.ifBlank { null },
                    guests = line.quantity,
                    type = "EVENT",
                    user = userId
                )
            )
        }
        val error = prices.firstOrNull { !it.isValid }
        if (error != null) {
            if (!discountCode.isNullOrBlank()) viewModel._discountMessage.value = error.errorMessage
            viewModel._hasDiscountApplied.value = false
            viewModel._ticketState.value = ContactUsUiState(isError = true, message = error.errorMessage)
            return
        }
        val total = prices.sumOf { (it.data as TripPricesResponse?)?.total?.amount ?: 0.0 }
        viewModel._subTotal.value = total
        viewModel._discountMessage.value = null
        viewModel._hasDiscountApplied.value = !discountCode.isNullOrBlank() && lines.isNotEmpty()
        viewModel._ticketState.value = ContactUsUiState(data = prices.map { it.data })
    }
}

/**
 * Loads one event (CheckEventStatus): while it loads the state holds no event; then the event,
 * its first live ticket as the selected one, its open tickets as the order's lines and the dates
 * on which it can be booked; on a failure, the message and no selected ticket.
 */
class EventByIdFetchLambda(
    private val viewModel: EventsViewModel,
    private val eventId: String,
    private val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._uiState.update { it.copy(isLoading = true, errorMsg = null, singleEvent = null) }
        viewModel.getEventByIdUseCase(eventId).fold(
            onSuccess = { event ->
                viewModel.setSelectedTicket(event.tickets?.firstOrNull { it?.ticketStatus.equals("live", true) })
                event.tickets?.let { viewModel.updateTicketsList(event, it) }
                viewModel._uiState.update { it.copy(isLoading = false, errorMsg = null, singleEvent = event) }
                viewModel.getEventBookableDatesUseCase(event._id).onSuccess { dates ->
                    viewModel._uiState.update { it.copy(eventBookableDates = dates) }
                }
            },
            onFailure = { error ->
                viewModel.setSelectedTicket(null)
                viewModel._uiState.update { it.copy(isLoading = false, errorMsg = error.message, singleEvent = null) }
            }
        )
    }
}

/** Puts the entry on the user's wish list or takes it off, and waits for the answer. */
class WishListUpdateLambda(
    private val viewModel: EventsViewModel,
    private val request: WishListResponse,
    private val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.wishListUseCase.toggleWishList(request)
    }
}

/**
 * Collects the stored user (PreferencesRepository.getUserDataFlow) into the two references that
 * CollectEventsLambda shares with the view model: the user's id ("" when none) and the user.
 */
class UserDataCollector(
    private val firstRef: Ref.ObjectRef<*>,
    private val secondRef: Ref.ObjectRef<*>
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val user = value as UserDetails?
        (firstRef as Ref.ObjectRef<Any?>).element = user?._id ?: ""
        (secondRef as Ref.ObjectRef<Any?>).element = user
    }
}
