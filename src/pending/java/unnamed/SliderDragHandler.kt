package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class SliderDragHandler(
    val target: Float,
    val lastValue: Ref.FloatRef,
    val offsetCalculator: DeltaConsumer,
    val onValueChange: FloatDecrementCallback,
) : Lambda<Unit>(1), Function1<AnimationStateHolder, Unit> {

    /**
     * Feeds each animation frame's change into offsetCalculator and tracks the last applied value
     * in lastValue.
     */
    override fun invoke(holder: AnimationStateHolder) {
        val state = holder.valueState
        // Compares magnitudes only, so overshooting the target in either direction counts as
        // reaching it.
        if (abs((state.value as Number).toFloat()) >= abs(target)) {
            // The value has reached the target: clamp it to the target.
            val endAnimation = FlingMath.coerceToTarget((state.value as Number).toFloat(), target)
            // The delta is taken from the clamped end value, so the last frame never pushes past
            // target.
            val delta = endAnimation - lastValue.element
            // Consume the delta and report the consumed amount.
            val actualOffset = offsetCalculator.consume(delta)
            onValueChange.invoke(actualOffset)
            // A gap above 0.5 between the delta and what was consumed means the consumer hit a
            // limit.
            if (abs(delta - actualOffset) > 0.5f) {
                // If the consumed amount differs from the delta, finish the animation early.
                holder.cancel()
            }
            // Always cancel at the end to stop the animation.
            holder.cancel()
            lastValue.element = endAnimation
        } else {
            val delta = (state.value as Number).toFloat() - lastValue.element
            val actualOffset = offsetCalculator.consume(delta)
            onValueChange.invoke(actualOffset)
            if (abs(delta - actualOffset) > 0.5f) {
                holder.cancel()
            }
            // The raw frame value is stored, so the next delta covers only new movement.
            lastValue.element = (state.value as Number).toFloat()
        }
    }
}
