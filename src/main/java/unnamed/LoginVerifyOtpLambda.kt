/*
 * Runs OTP verification for the stored body and text, and hands each value the use case's flow
 * emits to a VerifyOtpCollector bound to the view model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginViewModel
import com.app.tripitacaandroidapplication.network.domain.models.VerifyOtpBody

class LoginVerifyOtpLambda(
    val viewModel: LoginViewModel,
    val body: VerifyOtpBody,
    val text: String
) {
    suspend fun invoke() {
        FlowAwaiter.collectFlow(viewModel.verifyOtpUseCase.verifyOtp(body, text), VerifyOtpCollector(viewModel, null))
    }
}
