package unnamed

import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel

class EventsStateReducer(private val viewModel: EventsViewModel) : suspend (Resource<*>) -> Unit {

    override suspend fun invoke(event: Resource<*>) {
        val stateFlow = viewModel.mutableEventsStateFlow
        // Retries until the value read is still current when written, so a concurrent update is
        // never overwritten.
        do {
            val current = stateFlow.value
            // A loading event sets isLoading, every other event clears it, and all keep the rest
            // of the state.
            val updated = when (event) {
                is Resource.Loading -> current.copy(isLoading = true)
                is Resource.Success,
                is Resource.Error -> current.copy(isLoading = false)
            }
        } while (!stateFlow.compareAndSet(current, updated))
    }
}
