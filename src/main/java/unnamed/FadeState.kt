/*
 * Pairs a fade's target alpha with its animation spec, and toString prints it under the name Fade.
 */
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec

data class FadeState(
    val alpha: Float,
    val animationSpec: FiniteAnimationSpec<Float>,
) {
    override fun toString(): String = "Fade(alpha=$alpha, animationSpec=$animationSpec)"
}
