package unnamed

import kotlin.math.abs

/**
 * A map of anchors to their positions.
 */
class MapDraggableAnchors<T>(val anchors: Map<T, Float>) {

    /**
     * Find the closest anchor to the [offset] position.
     */
    fun closestAnchor(offset: Float): T? =
        anchors.entries.minByOrNull { abs(offset - it.value) }?.key

    /**
     * Find the closest anchor to the [offset] position, but only considering anchors in the
     * direction given by [forward].
     *
     * @param forward whether to consider anchors above the current value in the positive
     * direction.
     */
    fun closestAnchor(
        offset: Float,
        forward: Boolean
    ): T? =
        anchors.entries.minByOrNull {
            // Distance is measured only in the chosen direction. If every anchor lies behind, all
            // count as infinite and the first map entry is still returned rather than null.
            val dist = if (forward) it.value - offset else offset - it.value
            // anchors in the opposite direction count as infinitely far away.
            // If two anchors have the same distance, the first one in the map wins.
            if (dist < 0) Float.POSITIVE_INFINITY else dist
        }?.key

    fun positionOf(value: T): Float {
        // An unknown value gives NaN rather than null, so callers must test with isNaN; NaN never
        // equals itself.
        return anchors[value] ?: Float.NaN
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MapDraggableAnchors<*>) {
            return false
        }
        return anchors == other.anchors
    }

    override fun hashCode(): Int {
        // Only anchors feed the hash, which keeps it consistent with equals.
        return anchors.hashCode() * 31
    }

    override fun toString(): String {
        return "MapDraggableAnchors(" + anchors + ")"
    }
}
