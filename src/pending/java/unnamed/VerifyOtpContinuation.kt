/*
 * Maps each Resource event of the OTP verification request onto the login view model's uiState,
 * turning loading on for Loading and off for Success or Error.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginViewModel
import com.app.tripitacaandroidapplication.network.domain.models.VerifyOtp
import com.app.tripitacaandroidapplication.network.domain.models.VerifyOtpUserDetails

class VerifyOtpContinuation(private val viewModel: LoginViewModel) {
    fun onEvent(event: Resource<*>) {
        when (event) {
            is Resource.Success -> {
                // The view model records the verified result first; the state copy then sets a
                // fixed success message, converts the response's user to user details (null when
                // absent) and clears status.
                LoginViewModel.verifyOtp(viewModel, event.value as VerifyOtp?)
                val current = viewModel.uiState
                current.value = current.value.copy(
                    isLoading = false,
                    successMessage = "Email verification successful",
                    user = (event.value as VerifyOtp?)?.user?.let { VerifyOtpUserDetails.toUserDetails(it) },
                    status = ""
                )
            }

            is Resource.Loading -> {
                val current = viewModel.uiState
                current.value = current.value.copy(isLoading = true)
            }
            is Resource.Error -> {
                val current = viewModel.uiState
                // On error the token is cleared along with status, and the event's message becomes
                // errorMessage.
                current.value = current.value.copy(isLoading = false, status = "", errorMessage = event.message, token = null)
            }
        }
    }
}
