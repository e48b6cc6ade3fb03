package unnamed

import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import kotlinx.coroutines.flow.update

/**
 * The update lambda may run more than once under contention, so each branch only copies state.
 */
internal fun EventsViewModel.updateEventsState(event: ContactUsEvent) {
    mutableEventsStateFlow.update {
        when (event) {
            is AccountDeletedEvent -> it.copy(
                isLoading = false,
                event = event.data ?: emptyList(),
            )
            is LoadingEvent -> it.copy(isLoading = true)
            is ErrorResult2 -> it.copy(isLoading = false)
        }
    }
}
