/*
 * Builds the attendee list for the attendees screen from the current ticket selections and stores
 * it in the view model's attendeesState flow. Only selections with a positive quantity count, and
 * update replaces attendeesList as a whole.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.events.views.attendees.AttendeesViewModel
import kotlinx.coroutines.flow.update

class GenerateTicketsSuspendLambda(
    val model: AttendeesViewModel,
    val ticketsState: TicketsState,
) {
    suspend fun invokeSuspend(result: Any?) {
        val mutableStateFlow = model.attendeesState
        // Dropping quantities of zero or below keeps List(state.quantity) from getting a negative
        // size, which would throw; quantities 2 and 0 give two entries.
        var attendeesList = ticketsState.statesList.filter { it.quantity > 0 }.toMutableList()
        val u2 = ticketsState.statesList.filter { it.quantity > 0 }
        for (u in u2) {
            val price = u.price
        }
        // One attendee entry per ticket bought, numbered from 1 within each ticket type
        val finalAttendeesList: List<TicketDetail> = attendeesList.flatMapIndexed { index: Int, state: LazyItemData ->
            List(state.quantity) { it: Int ->
                val i = it + 1
                TicketDetail(
                    "${state.ticket?.name.orEmpty()} Ticket #$i",
                    i,
                    state.ticket
                )
            }
        }.toMutableList()
        mutableStateFlow.update {
            it.copy(
                attendeesList = finalAttendeesList,
            )
        }
    }
}
