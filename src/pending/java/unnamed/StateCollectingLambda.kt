package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * Builds a restricted suspend block that keeps awaiting events in the [PointerEventPass.Initial]
 * pass and passes the negated [RequestHelper.evaluate] result of each one to [callback].
 *
 * @param callback A lambda to be invoked with the state update.
 */
fun StateCollectingLambda(callback: (Boolean) -> Unit): suspend PointerEventAwaitScope.() -> Unit = {
    while (true) {
        val result: PassEvent = awaitPass(PointerEventPass.Initial)
        // The result is negated, so callback receives true when evaluate returns false.
        callback(!RequestHelper.evaluate(result))
    }
}
