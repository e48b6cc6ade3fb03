/*
 * Sends the PIN and user id to the repository's validatePin flow and reacts to each emitted
 * Resource. Loading clears any failure, and an error shows the failure message. Success either
 * navigates or shows the response's message as a failure. Because collectLatest is used, a newer
 * emission cancels the handling of the one before it.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.pin.PinViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.pin.request.SetPinRequestBody
import kotlinx.coroutines.flow.collectLatest

public suspend fun setPin(
    userDetails: UserDetails,
    pin: String,
    viewModel: PinViewModel,
) {
    val pinRequestBody = SetPinRequestBody(pin = pin, userId = userDetails._id)
    // Suspends the caller until the flow completes.
    viewModel.pinRepository.validatePin(pinRequestBody)
        .collectLatest { response ->
            when (response) {
                is Resource.Success -> {
                    // A success with null data changes nothing.
                    response.data?.let { pinResponse ->
                        if (pinResponse.isPinSet) {
                            // Once the PIN is set, showPinPopup decides between going back and
                            // navigating to NavDirections.
                            if (pinResponse.showPinPopup) {
                                (viewModel.handleGlobalUIEvent(GlobalUIEvent.GoBack))
                            } else {
                                (viewModel.handleGlobalUIEvent(GlobalUIEvent.Navigate(NavDirections)))
                            }
                        } else {
                            // If PIN is not set, update to show failure
                            viewModel
                                .updatePinUiState(showPinFailure = true, pinFailureMessage = pinResponse.message)
                        }
                    }
                }

                is Resource.Error -> {
                    // Update UI to show failure with error message
                    viewModel
                        .updatePinUiState(showPinFailure = true, pinFailureMessage = response.message)
                }

                is Resource.Loading -> {
                    // Update UI to show loading state
                    viewModel.updatePinUiState(showPinFailure = false, pinFailureMessage = null)
                }
            }
        }
}
