/*
 * Adds lazy-list items built from the value clamped into range, the range and the step count; for
 * example, 1.5 in 0..1 becomes 1.0.
 */
package unnamed

import kotlin.ranges.ClosedFloatingPointRange

class RangeSemanticsLambda(
    val value: Float,
    val range: ClosedFloatingPointRange<Float>,
    val steps: Int
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        LazyListDsl.addItems(scope = p1, items = LazyListItems(value.coerceIn(range), range, steps))
    }
}
