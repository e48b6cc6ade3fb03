/*
 * Maps a resource event onto the selected-dates state. Loading only sets the loading flag. Success
 * replaces the whole state with one built from the event data. Error clears loading, stores the
 * message and keeps navigation back off, while copy keeps all other fields.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel

class EventsStateReducer2(
    private val viewModel: EventsViewModel
) {
    suspend fun reduce(event: Resource<*>) {
        viewModel.selectedDatesFlow.updateState { currentState ->
            when (event) {
                is Resource.Loading -> currentState.copy(isLoading = true)
                is Resource.Success -> ContactUsUiState(false, event.data, true, null)
                is Resource.Error -> currentState.copy(
                    isLoading = false,
                    errorMessage = event.message,
                    shouldNavigateBack = false
                )
            }
        }
    }
}
