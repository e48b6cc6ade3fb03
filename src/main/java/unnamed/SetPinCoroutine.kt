/*
 * Builds a set-PIN request from the PIN and the user's id, sends it through the view model's
 * repository, and collects the returned flow with a lambda that updates the view model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.pin.PinViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.pin.request.SetPinRequestBody

class SetPinCoroutine(
    private val userDetails: UserDetails,
    private val pin: String,
    private val viewModel: PinViewModel
) {
    suspend operator fun invoke() {
        val request = SetPinRequestBody(
            pin,
            userDetails.get_id()
        )

        collect(viewModel.pinRepository.setPin(request), PinStateUpdateLambda2(viewModel))
    }
}
