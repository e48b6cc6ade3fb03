package unnamed

import com.app.tripitacaandroidapplication.features.traveller.pin.ResetPinViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

// Members of the finance-PIN reset that the first commit's files call and no file held, written
// from those callers over the reset's existing result handling (ResetPinJobs).

/**
 * One result of the reset's set-PIN request (SetPinSuspendLambda, setPinLambda2) into
 * resetPinState: loading, then the answer's message with the PIN reset, or the failure's message.
 */
fun ResetPinViewModel.onSetPinResult(result: Any?) =
    putResetPinResult(this, result) { state, _ -> state.copy(pinReset = true) }

/** The collector that hands each set-PIN result to [ResetPinViewModel.onSetPinResult]. */
class SetPinResultHandler(
    private val model: ResetPinViewModel,
    private val continuation: Continuation<*>?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = model.onSetPinResult(value)
}
