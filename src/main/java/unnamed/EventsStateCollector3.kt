/*
 * Builds a collector that folds each Resource event into the view model's selectedTicketsFlow
 * state. Loading and Error derive the new state from the current one through copyTextParams, while
 * Success replaces it with a fresh ContactUsUiState holding the response.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse

fun EventsStateCollector3(model: EventsViewModel): suspend (Resource<*>) -> Unit = { event ->
    do {
        val current = model.selectedTicketsFlow.value
        val newState = when (event) {
            is Resource.Loading -> current.copyTextParams(true, null, false, null)
            is Resource.Success -> ContactUsUiState(
                false,
                event.data as GetEventsResponse,
                true,
                null
            )

            is Resource.Error -> current.copyTextParams(false, null, false, event.message)
        }
    } while (!model.selectedTicketsFlow.compareAndSet(current, newState))
}
