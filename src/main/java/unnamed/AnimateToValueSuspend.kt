package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** Animate-or-snap suspend step: animates or snaps the Animatable to the target value, then invokes the callback. */
class AnimateToValueSuspend(
    val animate: Boolean,
    val controller: Animatable<Float, AnimationVector1D>,
    val targetValue: Float,
    val onFinished: ((Float) -> Unit)?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (animate) {
            // A 300 ms tween on the default easing; the snap branch applies the value in one step.
            val spec = AppHelpers.tweenSpec<Float>(durationMillis = 300, easing = Easings.defaultEasing)
            controller.animateTo(targetValue, spec)
        } else {
            controller.snapTo(targetValue)
        }
        // The callback receives the controller's value after the move, not targetValue, and runs
        // only if non-null.
        onFinished?.invoke(controller.value)
    }
}
