/*
 * Holds a current value together with its range and step count, compared and hashed by all three
 * fields. Construction fails when current is NaN, and ZERO is one shared instance whose fields are
 * all zero.
 */
package unnamed

import kotlin.ranges.ClosedFloatingPointRange

class LazyListItems(
    @JvmField val current: Float,
    val range: ClosedFloatingPointRange<Float>,
    @JvmField val steps: Int
) {

    init {
        // Without this check, equals on two instances holding NaN would return false, because the
        // Float comparison treats NaN as unequal to itself.
        if (java.lang.Float.isNaN(current))
            throw IllegalArgumentException("current must not be NaN")
    }
    companion object {
        @JvmField
        val ZERO = LazyListItems(0f, 0f.rangeTo(0f), 0)
    }
    override fun equals(other: Any?): Boolean = if (this === other) true else (other is LazyListItems) && (current == other.current) && range == other.range && steps == other.steps
    override fun hashCode(): Int = ((current.hashCode() * 31) + range.hashCode()) * 31 + steps
    override fun toString(): String = "ProgressBarRangeInfo(current=" + current + ", range=" + range + ", steps=" + steps + ')'
}
