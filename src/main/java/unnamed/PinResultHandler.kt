/*
 * Folds one Resource emission into the PIN view model's form state. Loading sets isLoading.
 * Success stores the response and clears the error. Error records the message.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.pin.PinViewModel
import com.app.tripitacaandroidapplication.network.domain.models.pin.GenericPinResponse

internal fun handlePinResult(
    it: Resource<*>,
    pinViewModel: PinViewModel
) {
    val formState = pinViewModel.formState
    // If another writer changes formState after it is read, compareAndSet fails, and the loop
    // reads again and rebuilds the copy, so no update is lost.
    do {
        val currentState = formState.value
        val newState = when (it) {
            is Resource.Loading -> currentState.copy(isLoading = true)
            is Resource.Success -> currentState.copy(
                isLoading = false,
                isSuccess = true,
                response = it.data as GenericPinResponse?,
                error = null
            )

            is Resource.Error -> {
                // The earlier response stays in place, because only isLoading, isSuccess and error
                // are replaced.
                currentState.copy(
                    isLoading = false,
                    isSuccess = false,
                    error = it.message
                )
            }
        }
    } while (!formState.compareAndSet(currentState, newState))
}
