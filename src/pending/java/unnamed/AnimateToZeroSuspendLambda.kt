/*
 * Animates a float Animatable to zero with the given spec, suspending until that animation
 * finishes or is cancelled.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

suspend fun animateToZero(holder: Animatable<Float, AnimationVector1D>, animationSpec: AnimationSpec<Float>) {
    val animatable = holder.animatable as Animatable<Float, AnimationVector1D>
    animatable.animateTo(0f, animationSpec)
}
