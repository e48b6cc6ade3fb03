/*
 * Feeds Resource results into the events view model's pending-requests state. EventsStateCollector
 * is a suspend function object that passes each result to collectEvent. collectEvent rewrites the
 * state flow through update, so each change is computed from the current value.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import kotlinx.coroutines.flow.update

fun EventsViewModel.collectEvent(event: Resource<*>){
    _pendingRequestsFlow.update {
        // Success builds a fresh state from the data and discards the previous one. Loading and
        // Error copy the current state, so data loaded earlier survives a repeated or failed
        // request. Loading only raises the flag, while Error clears it and sets the message.
        when(event){
            is Resource.Success -> ContactUsUiState(false, event.data as List<Nothing>, false, null)
            is Resource.Loading -> it.copy(isLoading = true)
            is Resource.Error -> it.copy(isLoading = false, message = event.message)
        }
    }
}

/** The collector EventFetchCoroutine hands an event's attendees to: each result goes to [collectEvent]. */
class EventsStateCollector(private val viewModel: EventsViewModel) : suspend (Resource<*>) -> Unit {
    override suspend fun invoke(event: Resource<*>) = viewModel.collectEvent(event)
}
