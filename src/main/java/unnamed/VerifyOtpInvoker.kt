/*
 * Sends the OTP verification body through the repository's API service and converts the returned
 * DTO with toVerifyOtp before returning it.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.VerifyOtpDto
import com.app.tripitacaandroidapplication.network.domain.models.VerifyOtpBody

class VerifyOtpInvoker(
    val remoteSource: OtpVerificationRepository,
    val verifyOtpBody: VerifyOtpBody

) {
    suspend operator fun invoke(): Any {
        val remoteResponse: VerifyOtpDto =
            remoteSource.apiService.verifyOtp(verifyOtpBody = verifyOtpBody)

        return remoteResponse.toVerifyOtp()
    }
}
