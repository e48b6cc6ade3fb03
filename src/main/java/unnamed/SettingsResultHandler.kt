package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.SettingsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update

class SettingsResultHandler(
    private val viewModel: SettingsViewModel,
    continuation: Continuation<*>?
) : suspend (ContactUsEvent) -> Unit {

    /**
     * Each event sets isLoading; only the loading event turns it on, so success and error both end
     * the spinner.
     */
    override suspend fun invoke(event: ContactUsEvent) {
        when (event) {
            is AccountDeletedEvent -> viewModel.uiState.update { it.copy(isLoading = false, message = "Account deletion successful") }
            is LoadingEvent -> viewModel.uiState.update { it.copy(isLoading = true) }
            is ErrorResult2 -> viewModel.uiState.update { it.copy(isLoading = false, errorMessage = event.message) }
        }
    }
}
