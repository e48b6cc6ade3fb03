/*
 * Folds each Resource event into the view model's UnlockState: Loading sets the spinner, Success
 * stores its payload as accountDeleted, and Error stores the message.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.pin.PinViewModel

class PinStateReducerLambda(val viewModel: PinViewModel) {
    suspend operator fun invoke(event: Resource<*>) {
        val state = viewModel.unlockState
        // The compare-and-set loop retries until no other writer changed the state in between, so
        // a concurrent update is never overwritten.
        do {
            val current = state.value
            val s = current as UnlockState
            val next = when (event) {
                is Resource.Loading -> s.copy(isLoading = true)
                is Resource.Success -> s.copy(isLoading = false, isSuccess = false, error = null, accountDeleted = event.payload as Boolean?)
                is Resource.Error -> s.copy(isLoading = false, isSuccess = false, error = event.errorMessage)
            }
        } while (!state.compareAndSet(current, next))
    }
}
