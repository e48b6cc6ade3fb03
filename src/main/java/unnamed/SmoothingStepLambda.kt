/*
 * Scrolls by the gap between each target p1 and the float in ref, ignoring p2, then adds the
 * amount scrollBy actually consumed to ref.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref

class SmoothingStepLambda(private val ref: Ref.FloatRef, private val interpolator: ScrollScope) :
    (Number, Number) -> Unit {

    override fun invoke(p1: Number, p2: Number) {
        val smoothedHeight = ref.element
        val delta = p1.toFloat() - smoothedHeight
        val smoothedDelta = interpolator.scrollBy(delta)
        ref.element = smoothedHeight + smoothedDelta
    }
}
