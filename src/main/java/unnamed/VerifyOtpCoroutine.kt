package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel
import com.app.tripitacaandroidapplication.network.domain.models.VerifyOtpBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** Verifies the OTP for [mobileNumber] and hands every resulting state to the view model. */
class VerifyOtpCoroutine(
    val model: UpdateUserProfileViewModel,
    val verifyOtpBody: VerifyOtpBody,
    val mobileNumber: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * The use case is called once, and each state it emits goes to the view model's collector.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the collector's work for an earlier state as soon as a newer state
        // arrives.
        model.otpVerificationUseCase.invoke(verifyOtpBody, mobileNumber)
            .collectLatest(OtpVerificationCollector(model))
    }
}
