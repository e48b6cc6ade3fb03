/*
 * Computes one value from an ActionState on each call, with index choosing which. 0 gives the
 * anchors, 1 the anchors paired with the pending value, and 2 the value the offset has reached. 3
 * gives the progress from current toward target, and any other index the target computed from the
 * offset.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class SliderStateLambda(@JvmField val state: ActionState, @JvmField val index: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> state.getAnchors()
        1 -> {
            val anchors = state.getAnchors()
            anchors to state.pendingValueState.value
        }
        // A set drag target wins. Otherwise a NaN offset keeps the current value, and an offset
        // past the current value's anchor snaps to the closest anchor on the side the offset moved
        // toward.
        2 -> state.dragTargetState.value ?: run {
            val fraction = state.offsetState.getFloatValue()
            val current: MutableState<*> = state.currentValueState
            if (fraction.isNaN()) return@run current.value
            var coercedValue = current.value
            val anchors = state.getAnchors()
            val position = anchors.positionOf(coercedValue)
            // When the current value has no anchor position (NaN), or already sits at the offset,
            // it is returned unchanged.
            if (position != fraction && !position.isNaN()) {
                if (position < fraction) {
                    anchors.closestAnchor(fraction, true)?.let { coercedValue = it }
                } else {
                    anchors.closestAnchor(fraction, false)?.let { coercedValue = it }
                }
            }
            coercedValue
        }
        3 -> {
            val from = state.getAnchors().positionOf(state.currentValueState.value)
            val distance = state.getAnchors().positionOf(state.targetValueState.value) - from
            val absDistance = kotlin.math.abs(distance)
            // Progress is (offset - from) / distance, clamped near 0 and 1. From 0 toward a target
            // at 100 with offset 50 it gives 0.5. A NaN distance, or one of at most 1e-6, gives 1.
            if (absDistance.isNaN() || absDistance <= 1.0E-6f) {
                1.0f
            } else {
                val progress = (state.requireOffset() - from) / distance
                if (progress < 1.0E-6f) {
                    0.0f
                } else if (progress > 0.999999f) {
                    1.0f
                } else {
                    progress
                }
            }
        }
        else -> state.dragTargetState.value ?: run {
            val coercedValue = state.offsetState.getFloatValue()
            val current: MutableState<*> = state.currentValueState
            // A NaN offset returns the current value without calling computeTarget.
            if (!coercedValue.isNaN()) state.computeTarget(coercedValue, 0.0f, current.value) else current.value
        }
    }
}
