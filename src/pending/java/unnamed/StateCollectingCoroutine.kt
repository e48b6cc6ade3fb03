/*
 * Suspend block that moves a slider state to a new pixel offset. It runs an offset update through
 * DragMutex.mutate with the state's mutator mutex, so the update waits for the mutex to finish
 * rather than running alongside it.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class StateCollectingCoroutine(
    @JvmField val sliderState: SliderOffsetState,
    @JvmField val newOffsetPx: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = sliderState
        val mutex = state.mutatorMutex
        val update = OffsetUpdateCoroutine(state, newOffsetPx, null)
        // The mutex helper takes the continuation as its last argument.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            DragMutex.mutate(mutex, update, continuation)
        }
    }
}
