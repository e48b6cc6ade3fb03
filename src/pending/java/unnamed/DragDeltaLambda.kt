/*
 * Per-frame callback of a scroll animation that scrolls by each change in the animated value,
 * clamped to the accumulated target, and keeps the running total in accumulatedRef.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

class DragDeltaLambda(
    private val accumulated: Float,
    private val accumulatedRef: Ref.FloatRef,
    private val scrollDecay: ScrollScope
) : Function1<AnimationStateHolder, Unit> {

    override fun invoke(state: AnimationStateHolder) {
        val current = (state.currentValue.value as Number).toFloat()
        // Target -50 with value -62 clamps to -50; a zero target always gives 0.
        val clamped = if (accumulated > 0.0f) current.coerceAtMost(
            accumulated
        ) else if (accumulated < 0.0f) current.coerceAtLeast(accumulated) else 0.0f
        val delta = clamped - accumulatedRef.element
        val consumed = scrollDecay.consume(delta)
        // Cancels once scrolling is cut short or the value hits the clamp.
        if (delta != consumed || clamped != (state.currentValue.value as Number).toFloat()) {
            state.cancelAnimation()
        }
        accumulatedRef.element += delta
    }
}
