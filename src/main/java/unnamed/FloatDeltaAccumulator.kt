package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref

class FloatDeltaAccumulator(
    val newOffset: Ref.FloatRef,
    val targetOffset: ScrollScope
) : (Float, Float) -> Unit {
    /**
     * Only the change since the last call is applied, and the running total grows by what
     * scrollBy hands back, not by the raw delta.
     */
    override fun invoke(distance: Float, delta: Float) {
        val adjustedDelta = distance - newOffset.element
        val modifiedDelta = targetOffset.scrollBy(adjustedDelta)
        // Add the modified delta to the total accumulated value
        newOffset.element += modifiedDelta
    }
}
