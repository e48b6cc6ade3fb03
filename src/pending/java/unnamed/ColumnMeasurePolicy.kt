/*
 * Measures and places children in a vertical column, where height is the main axis and width is
 * the cross axis. measure hands this policy, the constraint bounds and the rounded spacing to
 * RowColumnMeasure.measure, and placeHelper builds the final layout around a ListContentBuilder.
 * The four intrinsic methods share one scheme: children with weight 0 keep their own size, and
 * children with positive weight share what is left in proportion to their weight. The spacing
 * between children is verticalArrangement.getVelocityScale() rounded to pixels, and
 * verticalArrangement also works out the main-axis positions.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

/**
 * Equality and the hash code depend only on verticalArrangement and horizontalAlignment, so two
 * policies built from equal values compare equal.
 */
class ColumnMeasurePolicy(
    val verticalArrangement: NestedScrollHandler,
    val horizontalAlignment: Alignment.Horizontal,
) : LayoutPolicy, AxisMeasurePolicy {

    /**
     * Returns the widest minimum width among the children for a column height of constraints. In
     * the first pass, each unweighted child gets min(its max intrinsic height, remaining height),
     * and that height is added to used. In the second pass, each weighted child gets weightUnit ×
     * weight. Example: constraints 100, spacing 10, an unweighted child with max height 30 and a
     * child with weight 2. Then used = 10 + 30 = 40, weightUnit = round(60 / 2) = 30, and the
     * weighted child is measured at height 60.
     */
    override fun minIntrinsicWidth(density: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, constraints: Int): Int {
        val spacing = density.roundToPx(verticalArrangement.getVelocityScale())
        if (measurables.isEmpty()) {
            return 0
        }

        // The gaps between n children total (n − 1) × spacing, capped at the available height so
        // that used never starts above it.
        var used = minOf((measurables.size - 1) * spacing, constraints)
        var i3 = 0
        var f = 0.0f
        for (measurable in measurables) {
            val j88 = WeightSupport.parentDataOf(measurable)
            val f2 = WeightSupport.weightOf(j88)
            if (f2 == 0.0f) {
                // Int.MAX_VALUE stands for unbounded height and is passed on unchanged, instead of
                // having used subtracted from it.
                val min2: Int = if (constraints == Int.MAX_VALUE) Int.MAX_VALUE else constraints - used
                val freeSpace = minOf(measurable.maxIntrinsicHeight(Int.MAX_VALUE), min2)
                used += freeSpace
                i3 = maxOf(i3, measurable.minIntrinsicWidth(freeSpace))
            } else if (f2 > 0.0f) {
                f += f2
            }
        }

        // Height per unit of weight: 0 when no child has a weight, unbounded when the height is
        // unbounded, and otherwise the leftover height (clamped at 0) divided by the total weight
        // and rounded.
        val weightUnit: Int = if (f == 0.0f) {
            0
        } else if (constraints == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            Math.round(maxOf(constraints - used, 0) / f)
        }
        for (measurable2 in measurables) {
            val j89 = WeightSupport.parentDataOf(measurable2)
            val f3 = WeightSupport.weightOf(j89)
            if (f3 > 0.0f) {
                // An unbounded weight unit stays unbounded here rather than being scaled by the
                // child's weight.
                val childIntrinsicHeight: Int = if (weightUnit != Int.MAX_VALUE) {
                    Math.round(weightUnit * f3)
                } else {
                    Int.MAX_VALUE
                }
                i3 = maxOf(i3, measurable2.minIntrinsicWidth(childIntrinsicHeight))
            }
        }

        return i3
    }

    override fun populateMainAxisPositions(
        i: Int,
        sizes: IntArray,
        outPositions: IntArray,
        measureScope: MeasureScope,
    ) {
        // Passes the measure scope, main-axis size i, child sizes and outPositions to
        // verticalArrangement, which computes the main-axis positions.
        verticalArrangement.dispatchNestedScroll(
            measureScope,
            i,
            sizes,
            outPositions
        )
    }

    override fun createConstraints(startOffset: Int, endOffset: Int, i: Int, z: Boolean): Long {
        return LayoutDefaults.computeConstraints(startOffset, endOffset, i, z)
    }

    /**
     * Height bounds go in the main-axis slots and width bounds in the cross-axis slots. A fresh
     * Placeable array and the range 0 until size cover every child.
     */
    override fun measure(density: MeasureScope, measurables: List<*>, l: Long):
            MeasureResult = RowColumnMeasure.measure(
        this,
        Constraints.minHeight(l),
        Constraints.minWidth(l),
        Constraints.maxHeight(l),
        Constraints.maxWidth(l),
        density.roundToPx(verticalArrangement.getVelocityScale()),
        density,
        measurables,
        arrayOfNulls<Placeable>(measurables.size),
        0,
        measurables.size,
        null,
        0
    )

    /**
     * Uses the same two-pass scheme as minIntrinsicWidth, but asks each child for its max
     * intrinsic width.
     */
    override fun maxIntrinsicWidth(density: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, constraints: Int): Int {
        val spacing = density.roundToPx(verticalArrangement.getVelocityScale())
        if (measurables.isEmpty()) {
            return 0
        }

        var used = minOf((measurables.size - 1) * spacing, constraints)
        var i3 = 0
        var f = 0.0f
        for (measurable in measurables) {
            val j88 = WeightSupport.parentDataOf(measurable)
            val f2 = WeightSupport.weightOf(j88)
            if (f2 == 0.0f) {
                val min2: Int = if (constraints == Int.MAX_VALUE) Int.MAX_VALUE else constraints - used
                val freeSpace = minOf(measurable.maxIntrinsicHeight(Int.MAX_VALUE), min2)
                used += freeSpace
                i3 = maxOf(i3, measurable.maxIntrinsicWidth(freeSpace))
            } else if (f2 > 0.0f) {
                f += f2
            }
        }

        val weightUnit: Int = if (f == 0.0f) {
            0
        } else if (constraints == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            Math.round(maxOf(constraints - used, 0) / f)
        }
        for (measurable2 in measurables) {
            val j89 = WeightSupport.parentDataOf(measurable2)
            val f3 = WeightSupport.weightOf(j89)
            if (f3 > 0.0f) {
                val childIntrinsicHeight: Int = if (weightUnit != Int.MAX_VALUE) {
                    Math.round(weightUnit * f3)
                } else {
                    Int.MAX_VALUE
                }
                i3 = maxOf(i3, measurable2.maxIntrinsicWidth(childIntrinsicHeight))
            }
        }

        return i3
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ColumnMeasurePolicy) {
            return false
        }
        val other2 = other as ColumnMeasurePolicy
        return verticalArrangement == other2.verticalArrangement &&
                horizontalAlignment == other2.horizontalAlignment
    }

    /**
     * The layout is crossAxisLayoutSize wide and mainAxisLayoutSize tall. The placement block
     * receives the placeables, this policy, the cross size and the main-axis positions.
     */
    override fun placeHelper(
        placeables: Array<Placeable?>,
        density: MeasureScope,
        mainAxisPositions: IntArray,
        mainAxisLayoutSize: Int,
        crossAxisLayoutSize: Int,
        crossAxisOffset: IntArray,
        i: Int,
        i2: Int,
        i3: Int
    ): MeasureResult {
        val u: ListContentBuilder = ListContentBuilder(
            placeables,
            this,
            crossAxisLayoutSize,
            density,
            mainAxisPositions
        )
        return density.layout(crossAxisLayoutSize, mainAxisLayoutSize, FlowDefault.empty, u)
    }


    /**
     * Adds the unweighted heights, the gaps, and enough room for the weighted children: the
     * largest height/weight ratio times the total weight. Example: spacing 8 with A (weight 0,
     * height 40), B (weight 1, height 30) and C (weight 2, height 50). Then i3 = 40, i2 = max(30,
     * 25) = 30, f = 3, and the result is 16 + 90 + 40 = 146.
     */
    override fun maxIntrinsicHeight(
        scope: IntrinsicMeasureScope,
        list: List<IntrinsicMeasurable>,
        i: Int
    ): Int {
        val spacing = scope.roundToPx(verticalArrangement.getVelocityScale())
        if (list.isEmpty()) {
            return 0
        }

        var i2 = 0
        var i3 = 0
        var f = 0.0f
        for (measurable in list) {
            val j88 = WeightSupport.parentDataOf(measurable)
            val f2 = WeightSupport.weightOf(j88)
            val k = measurable.maxIntrinsicHeight(i)
            if (f2 == 0.0f) {
                i3 += k
            } else if (f2 > 0.0f) {
                f +=
                        f2
                i2 = maxOf(i2, Math.round(k / f2))
            }
        }

        return (list.size - 1) * spacing + (Math.round(i2 * f) + i3)
    }

    /**
     * Width is the cross-axis size in a column.
     */
    override fun crossAxisSize(w88: Placeable): Int = w88.width




    override fun hashCode(): Int {
        return verticalArrangement.hashCode() * 31 + horizontalAlignment.hashCode()
    }

    /**
     * Same as maxIntrinsicHeight, but reads each child's min intrinsic height at width i.
     */
    override fun minIntrinsicHeight(scope: IntrinsicMeasureScope, list: List<IntrinsicMeasurable>, i: Int): Int {
        val spacing = scope.roundToPx(verticalArrangement.getVelocityScale())
        if (list.isEmpty()) {
            return 0
        }

        var i2 = 0
        var i3 = 0
        var f = 0.0f
        for (measurable in list) {
            val j88 = WeightSupport.parentDataOf(measurable)
            val f2 = WeightSupport.weightOf(j88)
            val o = measurable.minIntrinsicHeight(i)
            if (f2 == 0.0f) {
                i3 += o
            } else if (f2 > 0.0f) {
                f += f2
                i2 = maxOf(i2, Math.round(o / f2))
            }
        }

        return (list.size - 1) * spacing + (Math.round(i2 * f) + i3)
    }

    /**
     * Height is the main-axis size in a column.
     */
    override fun mainAxisSize(w88: Placeable): Int = w88.height


    override fun toString(): String {
        return "ColumnMeasurePolicy(verticalArrangement=" + verticalArrangement + ", horizontalAlignment=" + horizontalAlignment + ")"
    }

}
