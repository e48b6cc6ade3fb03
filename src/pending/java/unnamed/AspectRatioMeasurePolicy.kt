/*
 * Layout modifier node that measures its single child at fixed constraints taken from a width and
 * height ratio. The ratio pair is first clamped into the incoming constraints; when only one axis
 * is bounded, the other axis is computed from the ratio, otherwise the clamped size is used
 * directly. The node reports the measured child's size as its own.
 */
package unnamed

import androidx.compose.ui.Modifier

class AspectRatioMeasurePolicy : Modifier.Node(), LayoutMeasureNode {
    /**
     * Both ratios start at 0 and must be set before measure; a zero divisor in the
     * one-axis-bounded branches throws ArithmeticException.
     */
    var widthRatio = 0
    var heightRatio = 0
    override fun measure(scope: MeasureContext, measurable: Measurable, constraints: Long): MeasureOutcome {
        val size = ConstraintMath.constrainSize(constraints, ListPlaceholdersKt.packInts(widthRatio, heightRatio))

        val childConstraints =
            if (ConstraintBounds.maxHeight(constraints) == Int.MAX_VALUE && ConstraintBounds.maxWidth(constraints) != Int.MAX_VALUE) {
                val childWidth = (size shr 32).toInt()
                // Integer math truncates: widthRatio 16, heightRatio 9 and a clamped width of 320
                // give 9 * 320 / 16 = 180; the product can overflow Int for very large values.
                val heightFromAspect = heightRatio * childWidth / widthRatio
                ConstraintMath.fixedConstraints(
                    childWidth,
                    childWidth,
                    heightFromAspect,
                    heightFromAspect
                )
            } else if (ConstraintBounds.maxWidth(constraints) == Int.MAX_VALUE && ConstraintBounds.maxHeight(constraints) != Int.MAX_VALUE) {
                // The low 32 bits hold the height, as the high 32 bits hold the width.
                val childHeight = (size and 4294967295L).toInt()
                val widthFromAspect = widthRatio * childHeight / heightRatio
                ConstraintMath.fixedConstraints(
                    widthFromAspect,
                    widthFromAspect,
                    childHeight,
                    childHeight
                )
            } else {
                // With both axes bounded or both unbounded, the clamped ratio size itself becomes
                // the exact child size.
                val childWidth = (size shr 32).toInt()
                val childHeight = (size and 4294967295L).toInt()
                ConstraintMath.fixedConstraints(
                    childWidth,
                    childWidth,
                    childHeight,
                    childHeight
                )
            }
        val placeable = measurable.measureWith(childConstraints)
        return scope.layoutResult(
            placeable.width,
            placeable.height,
            EmptyLinesMap.INSTANCE,
            PlacementLambda(placeable, 9)
        )

    }
}
