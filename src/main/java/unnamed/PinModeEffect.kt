package unnamed

import com.app.tripitacaandroidapplication.features.traveller.pin.PinViewModel

/**
 * Sets the PIN step to CURRENT when the flag is set, otherwise to CREATE.
 */
fun PinModeEffect(
    pinViewModel: PinViewModel,
    isGuest: MutableState<Boolean>
): suspend CoroutineScope.() -> Unit = {
    if (isGuest.value) {
        // A true flag starts the flow at the CURRENT step.
        pinViewModel.setPinStep(FlowStep.CURRENT)
    } else {
        // Otherwise the user is sent to create a new PIN.
        pinViewModel.setPinStep(FlowStep.CREATE)
    }
}
