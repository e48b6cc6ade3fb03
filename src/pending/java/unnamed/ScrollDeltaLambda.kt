/*
 * Per-frame animation callback that scrolls by the change in the animated value since the previous
 * frame and records the new value and the velocity in shared references.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref

internal class ScrollDeltaLambda(
    private val previousValue: Ref.FloatRef,
    private val animation: ScrollScope,
    private val velocity: Ref.FloatRef,
    private val owner: ScrollOwner
) : Function1<AnimationStateHolder, Unit> {

    override fun invoke(animationState: AnimationStateHolder) {
        val currentValue = animationState.valueState.value.toFloat()
        val delta = currentValue - previousValue.element
        // Example: a previous value of 10 and a current value of 25 give a delta of 15. If
        // scrollBy consumes only 5, the gap of 10 exceeds 0.5 and the animation finishes.
        val consumed = animation.scrollBy(delta)
        previousValue.element = animationState.valueState.value.toFloat()
        velocity.element = animationState.evaluate().toFloat()
        // Stop once the scroll can no longer consume the animated delta
        if (Math.abs(delta - consumed) > 0.5f) {
            animationState.finish()
        }
        owner.javaClass
    }
}
