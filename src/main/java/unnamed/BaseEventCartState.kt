/*
 * Immutable cart snapshot: stays and tickets states, their totals, service fee, optional discount
 * price, hintTrack and a discount flag, all defaulted.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_price.response.Price

data class BaseEventCartState(
    val staysState: List<CartState> = ArrayList(),
    val ticketsState: TicketsState = TicketsState(),
    val eventsTotal: Double = 0.0,
    val staysTotal: Double = 0.0,
    val eventServiceFee: Double = 0.0,
    val discount:Price? = null,
    val hintTrack: Int = 0,
    val isPriceDiscounted: Boolean = false
)
