package unnamed

import androidx.compose.ui.Modifier
import kotlin.ranges.coerceIn

/** Layout node that measures the single child under loosened constraints and places it at a size clamped to the incoming ones. */
class ConstrainedMeasurePolicy : Modifier.Node(), MeasuringNode {
    /** 1 keeps the incoming minimum width, 2 keeps the incoming minimum height. */
    var sizeMode: Int = 0
    /**
     * When true, an axis not kept by sizeMode is measured with an unbounded maximum.
     */
    var fillMaxSize: Boolean = false
    var content: Function<*>? = null

    override fun measure(scope: MeasuringScope, measurable: Measurable, constraints: Long): MeasureResult {
        // Minimums are dropped unless sizeMode keeps that axis, so the child may measure smaller
        // than the incoming minimum.
        val minWidth = if (sizeMode == 1) ConstraintsOps.minWidth(constraints) else 0
        val maxWidth = if (sizeMode == 1 || !fillMaxSize) ConstraintsOps.maxWidth(constraints) else Int.MAX_VALUE
        val minHeight = if (sizeMode == 2) ConstraintsOps.minHeight(constraints) else 0
        val maxHeight = if (sizeMode == 2 || !fillMaxSize) ConstraintsOps.maxHeight(constraints) else Int.MAX_VALUE
        val local = CardComponents.makeConstraints(minWidth, maxWidth, minHeight, maxHeight)
        val placeable = measurable.measure(local)
        // The child's size is clamped back into the incoming range; e.g. width 500 under max 320
        // is laid out at 320.
        val width = placeable.width.coerceIn(
            ConstraintsOps.minWidth(constraints),
            ConstraintsOps.maxWidth(constraints),
        )
        val height = placeable.height.coerceIn(
            ConstraintsOps.minHeight(constraints),
            ConstraintsOps.maxHeight(constraints),
        )
        return scope.layout(width, height, WrapSpecs.SIZE, PlacementLambda(this, width, placeable, height, scope))
    }
}
