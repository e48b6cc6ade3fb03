/*
 * Holds one animation keyframe: a value at a time fraction, together with its interpolator.
 */
package unnamed

import android.animation.TimeInterpolator

data class Keyframe(
    val fraction: Float,
    val value: Any?,
    val interpolator: TimeInterpolator
)
