/*
 * Places one Placeable at coordinates chosen by whether a baseline is set and whether bias matches
 * NaN under Dp.areEqual.
 */
package unnamed

import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp

class PlacementLambda2(
    private val baseline: HorizontalAlignmentLine?,
    private val bias: Float,
    private val availableWidth: Int,
    private val availableHeight: Int,
    private val offsetBase: Int,
    private val padding: Placeable,
    private val containerHeight: Int
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        val placeable = padding
        val line = baseline
        val base = offsetBase
        var y = availableWidth
        val value = bias
        // With a baseline, x is 0. Without one, x is availableWidth, unless bias matches NaN, in
        // which case x is availableHeight - offsetBase - width (for example, 100 - 8 - 40 = 52).
        val x = if (line != null) 0 else if (!Dp.areEqual(value, Float.NaN)) y else availableHeight - base - placeable.width
        // y is 0 with no baseline, containerHeight - offsetBase - height when bias matches NaN,
        // and otherwise stays availableWidth.
        if (line == null) {
            y = 0
        } else if (Dp.areEqual(value, Float.NaN)) {
            y = containerHeight - base - placeable.height
        }
        scope.place(placeable, x, y)
    }
}
