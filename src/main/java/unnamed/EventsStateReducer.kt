package unnamed

import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel

class EventsStateReducer(private val viewModel: EventsViewModel) : suspend (Resource<*>) -> Unit {

    override suspend fun invoke(event: Resource<*>) {
        val stateFlow = viewModel.mutableEventsStateFlow
        // Retries until the value read is still current when written, so a concurrent update is
        // never overwritten.
        do {
            val current = stateFlow.value
            // Every event currently maps to the same result, only clearing isLoading, and keeps
            // the rest of the state.
            val updated = when (event) {
                is Resource.Success,
                is Resource.Loading,
                is Resource.Error -> current.copy(isLoading = false)
            }
        } while (!stateFlow.compareAndSet(current, updated))
    }
}
