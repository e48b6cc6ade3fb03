/*
 * Runs float animations on a ReservationData state while adding up the per-frame deltas, and
 * returns whatever offset remains along with the resulting state.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.ScrollScope

object DimenConstants {
    /**
     * Not read by either animation method.
     */
    const val DEFAULT_STIFFNESS: Float = 400f

    /**
     * Animate to a target value, using a callback to receive each step of the animation
     */
    suspend fun animateFloatWithCallback(
        scope: ScrollScope,
        initialValue: Float,
        targetValue: Float,
        animationState: ReservationData,
        animationSpec: AnimationSpec<Float>,
        callback: (Float) -> Unit
    ): AnimationResult {
        // Running total of the deltas delivered by the animation. Subtracting it from initialValue
        // yields the remaining offset.
        var offsetSinceLastStep = 0f
        // The velocity is captured before animating so that the final velocity can be limited
        // against it afterwards.
        val targetBeforeAnimation = animationState.velocity()
        // sendAnimation is true only when the state already has a nonzero velocity.
        animationState.animateToTarget(
            targetValue = initialValue,
            animationSpec = animationSpec,
            sendAnimation = animationState.velocity() != 0f
        ) { animationValueStep ->
            offsetSinceLastStep += animationValueStep

            // The callback receives the running total, not the single step, limited by targetValue
            // through coerceMagnitude.
            callback(coerceMagnitude(offsetSinceLastStep, targetValue))
        }


        val animationStep = coerceMagnitude(animationState.velocity(), targetBeforeAnimation)
        // For example, initialValue 100 with steps of 30 and 20 gives total 50, so the offset is
        // 50.
        val offset = initialValue - offsetSinceLastStep
        // The returned state is a copy with the limited velocity, so animationState itself keeps
        // its own velocity.
        val copiedAnimationState = animationState.copy(velocity = animationStep)
        return AnimationResult(
            offset,
            copiedAnimationState
        )
    }

    /**
     * Run the animation and return the remaining offset together with the animation state
     */
    suspend fun animateFloat(
        scope: ScrollScope,
        initialValue: Float,
        animationState: ReservationData,
        animationSpec: AnimationTarget,
        animationSpec2: FloatDecrementCallback
    ): AnimationResult {
        // Here steps are only summed. There is no callback, and the state is returned as is rather
        // than copied.
        var offsetSinceLastStep = 0f
        animationState.animateDecay(
            animationSpec = animationSpec,
            sendAnimation = animationState.velocity() != 0f
        ) { animationValueStep ->
            val offsetSinceLastStepIncrement = animationValueStep

            offsetSinceLastStep += offsetSinceLastStepIncrement
        }


        // Works the same way as above: initialValue 80 with steps of 50 and 10 leaves an offset of
        // 20.
        val offset = initialValue - offsetSinceLastStep
        return AnimationResult(
            offset,
            animationState
        )
    }

    /**
     * A zero limit always yields 0 whatever the value. A positive limit and a negative limit each
     * go to a different helper.
     */
    fun coerceMagnitude(value: Float, limitValue: Float): Float {
        return when {
            limitValue == 0f -> 0f
            limitValue > 0f -> kotlin.ranges.a.w(value, limitValue)
            else -> kotlin.ranges.a.v(value, limitValue)
        }
    }
}
