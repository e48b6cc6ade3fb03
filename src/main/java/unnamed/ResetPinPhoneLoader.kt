package unnamed

import androidx.lifecycle.viewModelScope
import com.app.tripitacaandroidapplication.features.traveller.pin.ResetPinViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Copies the current user's phone number into the reset pin state.
 */
internal class ResetPinPhoneLoader(
    val viewModel: ResetPinViewModel,
) {
    /**
     * The phone number is copied only when non-empty, so a missing number leaves the existing
     * state unchanged.
     */
    suspend operator fun invoke() {
        val userDetails = fetchUserDetails()
        if (!userDetails?.phoneNumber.isNullOrEmpty()) {
            viewModel.resetPinState.update { state ->
                state.copy(
                    phoneNumber = userDetails.phoneNumber
                )
            }
        }
    }

    /**
     * Returns the user details using the ID from the viewModel.
     */
    private suspend fun fetchUserDetails(): UserDetails? {
        var userDetails: UserDetails? = null
        var id = ""

        // The launched work is joined before returning, so userDetails is assigned when the
        // method returns.
        viewModel.viewModelScope.launch {
            viewModel.getCurrentUserId().collect {
                id = it
            }
            // Runs only after collect ends, using the last emitted id.
            userDetails = viewModel.getUserDetails(id)
        }.join()

        return userDetails
    }
}
