/*
 * Suspending action that builds a call from the view model's OTP verification repository, the
 * token and the request body, runs it through NetworkUtils on the IO dispatcher, and hands the
 * resulting flow to a collector bound to the same view model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel
import com.app.tripitacaandroidapplication.network.domain.models.GetOtpBody

internal class UpdateProfileLambda(
    private val model: UpdateUserProfileViewModel,
    private val body: GetOtpBody,
    private val token: String
) {

    suspend operator fun invoke() {
        val otpVerificationRepository = model.otpVerificationUseCase.repository
        val loginCall = GetOtpCall(otpVerificationRepository, token, body)
        // The call is paired with DispatcherProvider.io, so its work is not tied to the caller's
        // dispatcher.
        val flow = NetworkUtils.collectDeferred(
            DispatcherProvider.io,
            loginCall
        )
        val collector = ProfileUpdateCollector(model)
        FlowAwaiter.collect(flow, collector)
    }
}
