package unnamed

import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel

class EventsStateUpdater2(
    val viewModel: EventsViewModel
) {
    /**
     * Folds one event into the events state without locking.
     */
    suspend operator fun invoke(event: ContactUsEvent) {
        val stateFlow = viewModel.mutableEventsStateFlow
        do {
            val current = stateFlow.value
            val updated = when (event) {
                is LoadingEvent -> current.copy(isLoading = true)
                is AccountDeletedEvent -> current.copy(
                    isLoading = false,
                    attendees = (event.data as List<Nothing>?) ?: emptyList()
                )
                is ErrorResult2 -> current.copy(isLoading = false)
            }
        } while (!stateFlow.compareAndSet(current, updated))
    }
}
