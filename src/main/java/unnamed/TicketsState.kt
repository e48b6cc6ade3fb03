/*
 * Holds a mutable item list, a total and an optional event; the no-argument constructor starts
 * empty, zero and null.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse

data class TicketsState(
    var statesList: MutableList<LazyItemData>,
    val total: Double,
    val event: GetEventsResponse?
) {
    constructor() : this(
        mutableListOf(),
        0.0,
        null
    )
}
