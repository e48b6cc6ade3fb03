/*
 * Runs the finance PIN step action as a one-argument lambda whose argument is the next FlowStep,
 * with first holding the PinViewModel, second the nullable UserDetails and third the MutableState
 * holding PinUiState. It sets the view model's step and, with a user present, launches a coroutine
 * in the view model's scope that saves either the confirm PIN or the current PIN. Any kind other
 * than 25 does nothing and returns Unit.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.pin.PinViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

import kotlin.jvm.internal.Lambda

/**
 * One lambda class shared by several call sites; [kind] selects the body that [invoke] runs.
 * Kind 25, the finance PIN's step action, is in; the other kinds, with the constructors only they
 * use, wait in SwitchLambda5PendingKinds.kt.
 */
class SwitchLambda5(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            25 -> {
                val nextStep = o as FlowStep
                val pinViewModel = first as PinViewModel
                // CREATE is never set as its own step: passing CREATE sets CONFIRM. The CONFIRM
                // launch below still tests nextStep, which stays CREATE, so that call does not
                // fire it.
                if (nextStep == FlowStep.CREATE) {
                    pinViewModel.setPinStep(FlowStep.CONFIRM)
                } else {
                    pinViewModel.setPinStep(nextStep)
                }
                val uiState = third as MutableState<Any?>
                val userDetails = second as UserDetails?
                if (nextStep == FlowStep.CONFIRM && userDetails != null) {
                    val confirmPin = (uiState.value as PinUiState).confirmPin
                    // The confirm PIN is read from the UI state at the moment of the call, not
                    // when the coroutine runs.
                    CoroutineLauncher.launch(
                        pinViewModel.viewModelScope,
                        null,
                        null,
                        SetPinCoroutine(userDetails, confirmPin, pinViewModel, null),
                        3,
                    )
                }
                // The two launch checks exclude each other, since nextStep holds one value; a null
                // user skips both.
                if (nextStep == FlowStep.CURRENT && userDetails != null) {
                    val currentPin = (uiState.value as PinUiState).currentPin
                    CoroutineLauncher.launch(
                        pinViewModel.viewModelScope,
                        null,
                        null,
                        SetPinLambda(userDetails, currentPin, pinViewModel, null),
                        3,
                    )
                }
                Unit
            }
            else -> Unit
        }
    }
}
