/*
 * Holds optional min and max frames, with current fixed to max, and turns them into fractions of a
 * composition's endFrame clamped to 0..1; equality and hashing use min, max and maxInclusive.
 */
package unnamed

import kotlin.ranges.coerceIn

class Frame(
    val min: Int?,
    val max: Int?
) {
    val maxInclusive = true
    val current: Int? = max

    fun currentFraction(composition: FontRegistry): Float {
        val i = this.current
        // Null current yields 1, the end.
        if (i == null) {
            return 1.0f
        }
        // Example: current 30 over endFrame 60 gives 0.5, and 90 gives 1.5, clamped to 1.
        val frame = i.toFloat() / composition.endFrame.toFloat()
        return frame.coerceIn(0.0f, 1.0f)
    }

    fun minFraction(composition: FontRegistry): Float {
        val i = this.min
        if (i == null) {
            return 0.0f
        }
        val frame = i.toFloat() / composition.endFrame.toFloat()
        return frame.coerceIn(0.0f, 1.0f)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Frame) {
            return false
        }
        return min == other.min && max == other.max && maxInclusive == other.maxInclusive
    }

    override fun hashCode(): Int {
        val i = (min?.hashCode() ?: 0) * 31
        val i1 = (i + (max?.hashCode() ?: 0)) * 31
        return maxInclusive.hashCode() + i1
    }

    override fun toString(): String = "Frame(min=$min, max=$max, maxInclusive=$maxInclusive)"
}
