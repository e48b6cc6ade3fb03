package unnamed

import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.OffersViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * Names that the first commit's event-ticket pieces use for what the build holds under other
 * spellings: the attendees generated from the tickets bought, the order's ticket lines and their
 * price; the offers screens' state and its offer requests as the requests' result handler writes
 * them, and a request error's message.
 */

/** A ticket line's price: its subTotal, the quantity times the ticket's price. */
val LazyItemData.price: Double get() = subTotal

/**
 * The attendees' tickets (ticketsDetails) under the name GenerateTicketsSuspendLambda writes them
 * (`copy(attendeesList = …)`).
 */
fun TicketDetailsState.copy(attendeesList: List<TicketDetail>): TicketDetailsState = copy(ticketsDetails = attendeesList)

/** The offers screens' state (OffersViewModel._offersState) under the name OffersResultHandler writes it. */
val OffersViewModel._state: MutableStateFlow<OffersUiState> get() = _offersState

/**
 * The offer requests (offerRequests) under the name OffersResultHandler gives them (`copy(offers = …)`;
 * its error log reads "Offers Requests ERROR", where the received offers' updater logs "Received Offers").
 */
fun OffersUiState.copy(offers: List<Any?>): OffersUiState = copy(offerRequests = offers)

/** A result's error message (Resource.message) under the name OffersResultHandler reads. */
val Resource<*>.errorMsg: String? get() = message
