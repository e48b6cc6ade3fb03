package unnamed

import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Ref

class AnimateFloatSuspendLambda(
    val animationState: MutableState<Any?>,
    val animation: RepeatingTransition
) {
    /**
     * Never returns on its own and ends only through cancellation. ref starts at 1, so the first
     * frame runs without waiting.
     */
    suspend fun run(scope: ViewModel) {
        val ref = Ref.FloatRef()
        ref.element = 1.0f
        // Runs frames forever; while the frame callback leaves the value at zero,
        // waits on the flow before the next frame
        while (true) {
            ContextHelper.runInContext(AnimationFrameUpdater(animationState, animation, ref, scope))
            // When the frame callback sets ref to zero, the loop suspends until the snapshot flow
            // emits, which keeps it from spinning.
            if (ref.element == 0.0f) {
                val vsyncFlow = SnapshotStateFactory.snapshotFlow(DispatchLambda2(scope, 18))
                FlowAwaiter.awaitFirst(vsyncFlow, FlowFilterLambda(2, null))
            }
        }
    }
}
