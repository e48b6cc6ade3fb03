package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.GetOtpBody

/**
 * The otp verification use case over its repository: it asks the back end to send a code to the
 * phone of the body (send_otp, authorised by the user's token), as a request flow.
 */
class OtpVerificationUseCase(val repository: OtpVerificationRepository) {
    operator fun invoke(token: String, body: GetOtpBody?): DataFlow<Any?> = NetworkUtils.collectDeferred(DispatcherProvider.io) {
        repository.apiService.getPhoneVerificationOtp(token, requireNotNull(body) { "No phone number given" })
    }
}
