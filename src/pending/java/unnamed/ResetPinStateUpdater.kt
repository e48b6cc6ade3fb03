/*
 * Folds each reset-PIN Resource event into the view model's state flow: Loading shows the loader,
 * Success hides it, clears the error sheet and stores the GenericPinResponse, Error hides it,
 * stores the message and marks the PIN not updated.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.pin.ResetPinViewModel
import com.app.tripitacaandroidapplication.network.domain.models.pin.GenericPinResponse
import kotlinx.coroutines.flow.update

// Reflects the reset-PIN request result in the view model's UI state.
class ResetPinStateUpdater(private val viewModel: ResetPinViewModel) {
    suspend fun update(event: Resource<*>) {
        // update reapplies the copy if another writer changes the state in between.
        viewModel.resetPinState.update {
            when (event) {
                is Resource.Success -> it.copy(showLoader = false, openErrorSheet = null, openResetPin = event.data as GenericPinResponse)
                is Resource.Loading -> it.copy(showLoader = true)
                is Resource.Error -> it.copy(showLoader = false, openErrorSheet = event.message, pinUpdated = false)
            }
        }
    }
}
