/*
 * Folds each pin Resource event into the view model's pin-code FormState inside a compare-and-set
 * retry loop. The new state is rebuilt from the value that was current at the moment of the
 * successful swap, so a concurrent writer's change is never silently overwritten.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.pin.PinViewModel

/**
 * Applies a pin event to the view model's state.
 */
class PinStateUpdateLambda2(val model: PinViewModel) : suspend (Resource<*>) -> Unit {

    override suspend fun invoke(event: Resource<*>) {
        val model = this.model

        var newState: FormState
        var stateFlow: kotlinx.coroutines.flow.MutableStateFlow<FormState>
        var prevValue: Any?

        do {
            stateFlow = model._pinCodeState

            // The value is re-read on every pass so that, after a failed compareAndSet, the copy
            // starts from the newer state.
            prevValue = stateFlow.value
            val current = prevValue
            if (event is Resource.Loading) {
                // Loading keeps any earlier error message and data as they were.
                newState = current.copy(isLoading = true)
            } else if (event is Resource.Success) {
                // Success clears the error and stores the response.
                newState = current.copy(isLoading = false, isValid = true, errorMessage = null, data = event.data)
            } else if (event is Resource.Error) {
                newState = current.copy(isLoading = false, isValid = false, errorMessage = event.message)
            } else {
                // Any Resource subtype other than Loading, Success or Error ends here.
                throw NoWhenBranchMatchedException()
            }
        } while (!stateFlow.compareAndSet(prevValue, newState))
    }
}
