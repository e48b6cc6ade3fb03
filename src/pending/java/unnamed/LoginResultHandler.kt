/*
 * Maps a login Resource onto two pieces of view model state. uiState is replaced by direct
 * assignment, and loginFormState is changed through update. Each branch writes both, so they agree
 * on loading, error and result.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginViewModel
import com.app.tripitacaandroidapplication.network.domain.models.LoginWithEmail
import kotlinx.coroutines.flow.update

class LoginResultHandler(
        private val viewModel: LoginViewModel) {
    suspend fun handle(event: Resource<*>) {
        when (event) {
            is Resource.Success -> {
                // On success the error is cleared and the response data is stored. It is cast to
                // LoginWithEmail and may be null.
                viewModel.uiState.value = viewModel.uiState.value.copy(
                        isLoading = false,
                        errorMessage = null,
                        loginWithEmail = event.data as LoginWithEmail?)
                viewModel.loginFormState.update {
                    it.copy(isSubmitting = false, isSuccess = true, errorMessage = null, loginWithEmail = event.data as LoginWithEmail?)
                }
            }

            is Resource.Error -> {
                // On error, uiState keeps any earlier loginWithEmail, while loginFormState clears
                // it to null.
                viewModel.uiState.value = viewModel.uiState.value.copy(
                        isLoading = false,
                        errorMessage = event.message)
                viewModel.loginFormState.update {
                    it.copy(isSubmitting = false, isSuccess = false, errorMessage = event.message, loginWithEmail = null)
                }
            }

            is Resource.Loading -> {
                // Only the loading flags change, so an earlier error message stays in both states
                // until a success or an error replaces it.
                viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = true)
                viewModel.loginFormState.update {
                    it.copy(isSubmitting = true)
                }
            }
        }
    }
}
