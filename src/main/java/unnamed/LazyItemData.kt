package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.event.EventTicket

/**
 * One ticket line of an event's order (TicketsState.statesList): the ticket, how many of it, and
 * their price, the quantity times the ticket's price.
 */
data class LazyItemData(
    val ticket: EventTicket?,
    var quantity: Int = 0,
    var subTotal: Double = 0.0
)
