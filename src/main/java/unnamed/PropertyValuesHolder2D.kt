/*
 * Immutable holder that pairs two property names with path data and an easing curve.
 */
package unnamed

import androidx.compose.animation.core.Easing

data class PropertyValuesHolder2D(
    val xPropertyName: String,
    val yPropertyName: String,
    val pathData: List<*>,
    val interpolator: Easing
) : PropertyValuesHolder()
