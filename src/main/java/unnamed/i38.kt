/*
 * Builds a set-PIN request from the user's id and the view model's current PIN state, then hands
 * each result the repository flow emits to the view model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.pin.ResetPinViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.pin.request.SetPinRequestBody
import kotlinx.coroutines.flow.collectLatest

class SetPinSuspendLambda(
    private val details: UserDetails,
    private val model: ResetPinViewModel
) {
    suspend operator fun invoke() {
        // An empty id skips the request, so the view model gets no result.
        if (details._id.isNotEmpty()) {
            val set = details._id
            // Both PIN values are read from the state at this moment and passed in the order
            // confirm PIN, id, PIN.
            val body = SetPinRequestBody(model.resetPinState.value.confirmPin, set, model.resetPinState.value.pin)
            // Suspends until the flow completes.
            model.pinAuthenticationRepository.setPin(body).collectLatest { result ->
                model.onSetPinResult(result)
            }
        }
    }

}
