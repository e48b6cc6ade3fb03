/*
 * Applies each Resource event to the view model's _nearbyStaysState. Loading, Success and Error
 * each build a new state from the current one with copyTextParams, Success carrying event.data and
 * Error event.message. The compare-and-set loop re-reads and retries if another writer changed the
 * state in between, so no concurrent update is overwritten.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel

class EventsEventHandler(
    private val viewModel: EventsViewModel
) : suspend (Resource<*>) -> Unit {
    override suspend fun invoke(event: Resource<*>) {
        val flow = viewModel._nearbyStaysState
        var oldState: ContactUsUiState
        var newState: ContactUsUiState
        do {
            oldState = flow.value
            newState = when (event) {
                is Resource.Loading -> copyTextParams(oldState, true, null, false, null)
                is Resource.Success -> copyTextParams(oldState, false, event.data, true, null)
                is Resource.Error -> copyTextParams(oldState, false, null, false, event.message)
                else -> throw NoWhenBranchMatchedException()
            }
        } while (!flow.compareAndSet(oldState, newState))
    }
}
