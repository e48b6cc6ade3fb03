package unnamed

import androidx.compose.runtime.MutableFloatState

/**
 * Suspend function reference over [state]. Unless the state is busy, it runs the threshold
 * action when the position is past the threshold, launches the reset coroutine and sets the
 * offset back to `0f`.
 *
 * Returns the incoming value, or `0f` if the offset was already zero or the value was negative.
 */
class SuspendFloatUpdater(val state: PullDistanceState) :
    suspend (Float) -> Float {
    override suspend fun invoke(p1: Float): Float {
        var delta = p1
        var result = 0.0f
        if (!state.isBusy()) {
            // The threshold action runs only when position is strictly past the threshold.
            if (state.position() > state.threshold.j()) {
                (state.onThresholdReached.value as () -> Any?).invoke()
            }
            // The reset runs in its own coroutine, so this call returns before the reset ends.
            CoroutineLauncher.launch(state.scope, null, null, StateCollectingCoroutine(state, 0.0f, null), 3)
            val f: MutableFloatState = state.offset
            // A zero offset or negative delta gives 0f; e.g. offset 5f with delta -3f returns 0f.
            if (f.j() == 0.0f || delta < 0.0f) {
                delta = 0.0f
            }
            // Offset is reset regardless of the returned value.
            f.k(0.0f)
            result = delta
        }
        return result
    }

}
