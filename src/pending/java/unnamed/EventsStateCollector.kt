package unnamed

import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import kotlinx.coroutines.flow.update

/**
 * Folds one event into the pending-requests state.
 */
fun EventsViewModel.collectEvent(event: ContactUsEvent){
    _pendingRequestsFlow.update {
        when(event){
            is AccountDeletedEvent -> EventsUiState(false, event.data as List<Nothing>, true, null)
            is LoadingEvent -> it.copy(isLoading = true)
            is ErrorResult2 -> it.copy(userMessage = event.message)
        }
    }
}
