/*
 * Folds a loading, success or error Resource into the chat screen's UI state by copying the
 * current state with only the fields that outcome changes.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.chat.new_messaging.ChatMainViewModel
import kotlinx.coroutines.flow.update

/**
 * Loading sets only the flag and keeps earlier data and error; Success stores the payload as both
 * data and prefillData and clears the error; Error drops the data and records the message.
 */
suspend fun ChatMainViewModel.updateFormState(update: Resource<*>) {
        // update applies the change atomically, so concurrent events never overwrite each other's
        // state.
        _uiState.update { currentState ->
            when (update) {
                is Resource.Loading -> currentState.copy(isLoading = true)
                is Resource.Success -> currentState.copy(
                    data = update.data,
                    isSuccess = true,
                    prefillData = update.data,
                    isLoading = false,
                    errorMessage = null
                )

                is Resource.Error -> currentState.copy(isLoading = false, isSuccess = false, errorMessage = update.message, data = null)
            }
        }
    }
