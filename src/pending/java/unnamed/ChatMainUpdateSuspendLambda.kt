package unnamed

import com.app.tripitacaandroidapplication.features.chat.new_messaging.ChatMainViewModel
import kotlinx.coroutines.flow.update

suspend fun ChatMainViewModel.updateFormState(update: ContactUsEvent) {
        // update applies the change atomically, so concurrent events never overwrite each other's
        // state.
        _uiState.update { currentState ->
            when (update) {
                is LoadingEvent -> currentState.copy(isLoading = true)
                is AccountDeletedEvent -> currentState.copy(
                    data = update.data,
                    isSuccess = true,
                    prefillData = update.data,
                    isLoading = false,
                    errorMessage = null
                )

                is ErrorResult2 -> currentState.copy(isLoading = false, isSuccess = false, errorMessage = update.message, data = null)
            }
        }
    }
