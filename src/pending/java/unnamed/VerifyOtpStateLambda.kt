package unnamed

import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginViewModel
import com.app.tripitacaandroidapplication.network.domain.models.VerifyOtp

// Filename: VerifyOtpStateLambda
/** Folds each result of the OTP verification into the login form state, retrying until the update sticks. */
class VerifyOtpStateLambda(@JvmField val viewModel: LoginViewModel) : suspend (Resource) -> Unit {
    override suspend fun invoke(result: Resource) {
        val atomicFlow = viewModel.uiState
        // Runs once per result, outside the retry loop.
        if (result is Resource.Success) {
            LoginViewModel.verifyOtp(viewModel, result.data as VerifyOtp)
        }
        // Compare-and-set loop: if another writer changed uiState after the read, the new state is
        // rebuilt from the fresh value.
        do {
            val value = atomicFlow.value
            val formState = value as FormState
            val stateResult: FormState = when (result) {
                is Resource.Loading -> FormState.copyWith(formState, true, false, null, null, null, 16)

                is Resource.Success -> {
                    FormState.copyWith(formState, false, true, null, result.data as VerifyOtp, null, 16)
                }

                is Resource.Error -> FormState.copyWith(formState, false, false, result.message, null, null, 16)
            }
        } while (!atomicFlow.compareAndSet(value, stateResult))
    }
}
