/*
 * Suspends while the given Animatable animates to AnimationTarget(delayMillis) with
 * defaultAnimationSpec, and resumes once animateTo returns.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class DelayedCallContinuation(
        private val client: Animatable<Float, AnimationVector1D>,
        private val delayMillis: Long
) {
    suspend operator fun invoke() {
        client.animateTo(
                targetValue = AnimationTarget(delayMillis),
                animationSpec = defaultAnimationSpec
        )
    }
}
