/*
 * After OTP verification, converts the verified user to user details and writes them to the data
 * store twice, first saved and then updated, and then to the encrypted shared preferences. It then
 * hands a PostVerificationCoroutine for the model to the coroutine launcher and finally stores the
 * tokens when present.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.auth.register.viewmodels.RegisterViewModel
import com.app.tripitacaandroidapplication.network.domain.models.VerifyOtp
import com.app.tripitacaandroidapplication.network.domain.models.VerifyOtpUserDetails

class SaveVerifiedUserCoroutine(val otp: VerifyOtp?, val model: RegisterViewModel) {
    suspend operator fun invoke() {
        val sharedPreferenceRepository = model.encryptedSharedPreferenceRepository
        val storeRepository = model.dataStore
        AppLogger.logger.a("Saved USER DETAILS: ${otp?.user?.let { VerifyOtpUserDetails.toUserDetails(it) }}")
        // The !! throws if the response or its user is null, so nothing is stored; the log line
        // above allows null.
        storeRepository.saveUserDetails(VerifyOtpUserDetails.toUserDetails(otp?.user!!))
        storeRepository.updateUserDetails(VerifyOtpUserDetails.toUserDetails(otp?.user!!))
        sharedPreferenceRepository.saveUserDetails(VerifyOtpUserDetails.toUserDetails(otp?.user!!))
        storeRepository.getStringValueOrNull("true")
        CoroutineLauncher.J(ViewModelScopes.W(model), null, null, PostVerificationCoroutine(model), 3)
        // By this point a null response has already thrown, so only missing tokens are skipped.
        otp?.tokens?.let { sharedPreferenceRepository.saveUserTokens(it) }
        return
    }
}
