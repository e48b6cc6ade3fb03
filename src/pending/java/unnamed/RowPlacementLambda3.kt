/*
 * A function object that builds one horizontally oriented measured item for the given `total`,
 * using the measure scope, constraints, arrangement, spacing and vertical alignment fixed at
 * construction. The horizontal alignment is always Alignment.start, and the layout direction is
 * read from the scope on each call. Both branches of the kind switch make the same call, so [kind]
 * does not change the result.
 */
package unnamed

import androidx.compose.ui.Alignment
import kotlin.jvm.functions.Function1

/**
 * Creates an item for the given value through [MeasuredItemFactory.create] with horizontal
 * orientation; every kind does the same.
 */
class RowPlacementLambda3(
    @JvmField val measureScope: LazyMeasureScope,
    @JvmField val constraints: Long,
    @JvmField val arrangement: ItemArrangement,
    @JvmField val spacing: Long,
    @JvmField val verticalAlignment: Alignment.Vertical,
    @JvmField val reverse: Boolean,
    @JvmField val index: Int,
    @JvmField val kind: Int,
) : Function1<Int, Any?> {

    /**
     * The argument is passed to MeasuredItemFactory.create as its second argument, after the
     * scope, unchanged.
     */
    override fun invoke(total: Int): Any? {
        when (kind) {
            0 -> {
                // The direction is read on every call rather than stored, so a change in the
                // scope's layout direction applies to the next item built.
                val layoutDirection = measureScope.innerScope.getLayoutDirection()
                return MeasuredItemFactory.create(
                    measureScope,
                    total,
                    constraints,
                    arrangement,
                    spacing,
                    Orientation.Horizontal,
                    Alignment.start,
                    verticalAlignment,
                    layoutDirection,
                    reverse,
                    index
                )
            }
            else -> {
                val layoutDirection = measureScope.innerScope.getLayoutDirection()
                return MeasuredItemFactory.create(
                    measureScope,
                    total,
                    constraints,
                    arrangement,
                    spacing,
                    Orientation.Horizontal,
                    Alignment.start,
                    verticalAlignment,
                    layoutDirection,
                    reverse,
                    index
                )
            }
        }
    }
}
