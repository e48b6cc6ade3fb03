package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

/**
 * Waits for an event on [focusRequester]. If one arrives it is consumed and its position goes to
 * [onSuccess]; otherwise the position held in [result] goes to [onFailure], if given. Returns
 * null when nothing was reported.
 */
suspend fun locationFetchCoroutine(
    focusRequester: PointerInputScopeImpl,
    coroutineScope: CoroutineScope,
    onSuccess: (Offset) -> Unit,
    onFailure: ((Offset) -> Unit)?,
    result: Ref.ObjectRef<PointerInputChange>,
    interactionSource: PointerInputScopeImpl2
): Unit? {
    // Suspends until awaitEvent resumes; a null result means no event arrived.
    val state = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        CoroutineDispatchHelper.awaitEvent(focusRequester, PointerEventPass.Main, continuation)
    } as PointerInputChange?
    if (state != null) {
        state.consume()

        // Each path launches a different job on coroutineScope before reporting.
        Helpers.launchJob(coroutineScope, null, null, ZeroPointPinnedCoordinates(interactionSource, null), 3)
        val scope = Offset(state.position)
        onSuccess.invoke(scope)
        return Unit
    } else {
        Helpers.launchJob(coroutineScope, null, null, CoroutineSwitchRunner(interactionSource, null), 3)

        // result.element is read only here, so it needs a value only when onFailure is given.
        if (onFailure != null) {
            onFailure.invoke(Offset(result.element.position))
            return Unit
        }
        // Null only when no event arrived and there is no onFailure.
        return null
    }
}
