/*
 * Folds one Resource result into the events state flow. A success stores the response, selects the
 * first ticket whose status matches "live" ignoring case, and starts date handling; loading and
 * error clear the event. Each pass builds the new state from a snapshot and commits it with
 * compareAndSet, repeating the whole block if another writer changed the flow. The calls made
 * inside the block therefore run again on each retry.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse

suspend fun EventsViewModel.handleEvent(event: Resource<*>) {
    while (true) {
        var current = mutableEventsStateFlow.value
        val state = current
        val newState: EventState
        when (event) {
            is Resource.Success -> {

                // A null response still succeeds: the ticket becomes null and singleEvent is
                // stored as null.
                val response = event.response as GetEventsResponse?
                val selected =
                    response
                        ?.tickets
                        ?.filter {
                            (it?.ticketStatus
                                ?.equals("LIVE".lowercase(), true)) == true
                        }?.firstOrNull()

                // The date coroutine starts only when the response carries a date.
                response?.date?.let { date ->
                    launch(viewModelScope, null, null, eventDateCoroutine(this, date))
                }
                setSelectedTicket(selected)
                response?.tickets?.let { setTickets(response, it) }
                newState = state.copy(isLoading = false, errorMsg = null, singleEvent = response)
            }

            is Resource.Loading ->
                newState = state.copy(isLoading = true, errorMsg = null, singleEvent = null)

            is Resource.Error -> {
                val message = event.message
                setSelectedTicket(null)
                newState = state.copy(isLoading = false, errorMsg = message, singleEvent = null)
            }
        }
        // This fails if the flow no longer holds the snapshot read above, so the loop rebuilds
        // from the newer value.
        val success = mutableEventsStateFlow.compareAndSet(current, newState)
        if (success) {
            break
        }
    }
}
