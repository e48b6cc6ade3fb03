/*
 * Turns each Resource event into a SettingsViewModel uiState update. Loading sets the loading
 * flag. Success clears it and sets a fixed deletion message. Error clears it and copies the
 * event's message into errorMessage.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.SettingsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update

/**
 * Implements the suspend function type itself, so an instance can be passed directly wherever a
 * suspend (Resource<*>) -> Unit is expected.
 */
class SettingsResultHandler(
    private val viewModel: SettingsViewModel,
    continuation: Continuation<*>?
) : suspend (Resource<*>) -> Unit {

    override suspend fun invoke(event: Resource<*>) {
        when (event) {
            is Resource.Success -> viewModel.uiState.update { it.copy(isLoading = false, message = "Account deletion successful") }
            is Resource.Loading -> viewModel.uiState.update { it.copy(isLoading = true) }
            is Resource.Error -> viewModel.uiState.update { it.copy(isLoading = false, errorMessage = event.message) }
        }
    }
}
