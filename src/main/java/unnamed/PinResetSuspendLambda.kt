/*
 * Suspend block that clears the PIN screen's state, but only when the current form state is not
 * loading and holds an error message. It calls onReset first, then replaces the view model's four
 * PIN-related states with fresh defaults.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.pin.PinViewModel

class PinResetSuspendLambda(
    private val onReset: () -> Unit,
    private val model: PinViewModel,
    private val state: MutableState<FormState>,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        if (!state.value.isLoading && state.value.errorMessage != null) {
            onReset()
            model._pinUiState.value = PinUiState()
            model._pendingPinState.value = FormState()
            model._pinCodeState.value = FormState()
            model._lockoutState.value = FormState()
        }
    }

}
