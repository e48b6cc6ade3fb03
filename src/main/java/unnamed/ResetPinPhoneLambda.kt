/*
 * Copies the given user's phone number into the reset-PIN view model. Nothing is updated when the
 * user details or the phone number is null.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.pin.ResetPinViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlinx.coroutines.CoroutineScope

class ResetPinPhoneLambda(
    private val userDetails: UserDetails?,
    private val resetPinViewModel: ResetPinViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        userDetails?.phoneNumber?.let {
            resetPinViewModel.updatePhone(it)
        }
    }
}
