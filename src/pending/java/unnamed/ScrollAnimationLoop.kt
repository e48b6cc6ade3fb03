package unnamed

import kotlin.coroutines.coroutineContext

/**
 * Runs a frame step for the given state on every frame while the scope stays active.
 */
class ScrollAnimationLoop(private val state: AutoScrollState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The duration scale is read once, before the loop, and every frame step uses that value.
        val durationScale = MotionScales.durationScale(scope.coroutineContext)
        // The loop ends only when the scope is cancelled; each pass suspends until the next frame.
        while (ScopeChecks.isActive(scope)) {
            val step = FrameStep(durationScale, 2, state)
            FrameClocks.clockOf(coroutineContext).withFrame(step)
        }
    }
}
