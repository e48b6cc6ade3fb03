package unnamed

import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import kotlinx.coroutines.flow.update

/**
 * Folds one event into the pending-requests state.
 */
fun EventsViewModel.collectEvent(event: ContactUsEvent){
    _pendingRequestsFlow.update {
        when(event){
            is AccountDeletedEvent -> ContactUsUiState(false, event.data as List<Nothing>, true, null)
            is LoadingEvent -> it.copy(isLoading = true)
            is ErrorResult2 -> it.copy(message = event.message)
        }
    }
}

/** The collector EventFetchCoroutine hands an event's attendees to: each result goes to [collectEvent]. */
class EventsStateCollector(private val viewModel: EventsViewModel) : suspend (ContactUsEvent) -> Unit {
    override suspend fun invoke(event: ContactUsEvent) = viewModel.collectEvent(event)
}
