/*
 * Folds a Resource into the events state. Success clears loading and stores the data, or an empty
 * list when it is null. Loading sets the flag. Error only clears it and keeps the earlier events.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import kotlinx.coroutines.flow.update

internal fun EventsViewModel.updateEventsState(event: Resource<*>) {
    mutableEventsStateFlow.update {
        when (event) {
            is Resource.Success -> it.copy(
                isLoading = false,
                event = event.data ?: emptyList(),
            )
            is Resource.Loading -> it.copy(isLoading = true)
            is Resource.Error -> it.copy(isLoading = false)
        }
    }
}
