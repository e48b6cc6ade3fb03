/*
 * Builds a suspend handler that folds each Resource into the UI state. Loading sets isLoading,
 * Success clears it with a fixed message, and Error clears it and stores the message.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.views.eventStaff.viewmodels.ManageEventsViewModel

/**
 * Applies each result event to the view model's UI state.
 */
fun UpdateEventStaffStateSuspendLambda(
    viewModel: ManageEventsViewModel
): suspend (Resource<*>) -> Unit = { newState ->
    val uiState = viewModel._uiState
    do {
        // If another writer changed the state meanwhile, compareAndSet fails and the copy is
        // rebuilt, so no update is lost.
        val state = uiState.value
        val updated = when (newState) {
            is Resource.Success -> state.copy(
                isLoading = false,
                successMsg = "Successfully created",
            )
            is Resource.Error -> state.copy(
                isLoading = false,
                errorMsg = newState.message
            )
            is Resource.Loading -> state.copy(
                isLoading = true
            )
        }
    } while (!uiState.compareAndSet(state, updated))
}
