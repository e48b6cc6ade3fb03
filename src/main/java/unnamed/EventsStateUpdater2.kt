/*
 * Folds one loading result into the view model's events state. Loading sets isLoading, Success
 * clears it and stores the attendees, and Error only clears it.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel

class EventsStateUpdater2(
    val viewModel: EventsViewModel
) {
    suspend operator fun invoke(event: Resource<*>) {
        val stateFlow = viewModel.mutableEventsStateFlow
        // Retries if another writer changed the state between the read and compareAndSet, so that
        // write is not lost.
        do {
            val current = stateFlow.value
            val updated = when (event) {
                is Resource.Loading -> current.copy(isLoading = true)
                is Resource.Success -> current.copy(
                    isLoading = false,
                    attendees = (event.data as List<Nothing>?) ?: emptyList()
                )
                is Resource.Error -> current.copy(isLoading = false)
            }
        } while (!stateFlow.compareAndSet(current, updated))
    }
}
