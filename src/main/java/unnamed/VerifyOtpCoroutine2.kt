/*
 * Collects OTP verification results for the body and email and passes each one to
 * onVerifyOtpResult.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.auth.register.viewmodels.RegisterViewModel
import com.app.tripitacaandroidapplication.network.domain.models.VerifyOtpBody
import kotlinx.coroutines.flow.collectLatest

internal suspend fun RegisterViewModel.verifyOtpCoroutine2(
    body: VerifyOtpBody,
    email: String,
) {
    // collectLatest cancels an unfinished handler when a newer result arrives.
    verifyOtpUseCase(body, email).collectLatest { result ->
        onVerifyOtpResult(result)
    }
}
