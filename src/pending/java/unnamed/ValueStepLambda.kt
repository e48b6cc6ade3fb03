/*
 * Per-frame animation callback that turns the animated value into scroll steps and stops the
 * animation when scrolling diverges from it.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref

class ValueStepLambda(
    val startValue: Float,
    val ref: Ref.FloatRef,
    val scope: ScrollScope,
    val onStep: (Float) -> Unit,
) : ((AnimationStateHolder) -> Unit) {
    override fun invoke(stateHolder: AnimationStateHolder) {
        val interpolated: Float =
            DimenConstants.interpolate((stateHolder.valueState.value as Number).toFloat(), startValue)
        // Requests only the gap between the interpolated target and the amount consumed so far.
        val delta = interpolated - ref.element
        val stepResult = scope.step(delta)
        onStep(stepResult)
        // Finishes when more than 0.5 of the request went unconsumed, or interpolation changed the
        // value.
        if (kotlin.math.abs(delta - stepResult) > 0.5f || interpolated != (stateHolder.valueState
                .value as Number).toFloat()
        ) {
            stateHolder.finish()
        }
        // Accumulates what step actually consumed, not what was requested.
        ref.element += stepResult
    }
}
