package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.GetOtpBody
import com.app.tripitacaandroidapplication.network.domain.models.VerifyOtpBody
import kotlinx.coroutines.flow.Flow

/**
 * The otp verification use case over its repository: it asks the back end to send a code to the
 * phone of the body (send_otp, authorised by the user's token), as a request flow; and it checks a
 * code the user typed (verify_otp), as the form's request states whose data is the signed-in user
 * and their tokens (the request carries the session's token through the interceptor).
 */
class OtpVerificationUseCase(val repository: OtpVerificationRepository) {
    operator fun invoke(token: String, body: GetOtpBody?): Flow<Any?> = NetworkUtils.collectDeferred(DispatcherProvider.io) {
        repository.apiService.getPhoneVerificationOtp(token, requireNotNull(body) { "No phone number given" })
    }

    operator fun invoke(body: VerifyOtpBody, bearerToken: String): Flow<FormState> =
        NetworkUtils.collectDeferred(DispatcherProvider.io) {
            repository.apiService.verifyOtp(body).toVerifyOtp()
        }.asFormStates()
}
