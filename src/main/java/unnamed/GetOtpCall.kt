/*
 * Holds a phone number and OTP request body, and on execute passes both to the repository's api
 * service, returning the result untyped.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.GetOtpBody

class GetOtpCall(
    private val phoneNumberRepositoryImpl: OtpVerificationRepository,
    private val phoneNumber: String,
    private val body: GetOtpBody
) {
    suspend fun execute(): Any? {
        return phoneNumberRepositoryImpl.apiService.getPhoneVerificationOtp(
            phoneNumber,
            body
        )
    }
}
