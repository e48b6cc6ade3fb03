/*
 * Places a tab row's content during layout. Tabs go left to right at a fixed stride. The divider
 * slot is then subcomposed and pinned to the row's bottom. Last, the indicator slot is subcomposed
 * with the tab positions and stretched over the whole row.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.Ref

/**
 * Places the tabs side by side, the divider at the bottom of the row and the indicator
 * over the whole row.
 */
class PlacementLambda3(
    val tabPlaceables: ArrayList<Placeable>,
    val measureScope: SubcomposeMeasureScope,
    val divider: @Composable () -> Unit,
    val tabWidth: Ref.IntRef,
    val constraints: Long,
    val tabRowHeight: Int,
    val indicator: @Composable (List<*>) -> Unit,
    val tabPositions: ArrayList<*>,
    val tabRowWidth: Int
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) {
            for (index in 0 until tabPlaceables.size) {
                // Tab i starts at tabWidth.element * i. With a width of 120, index 2 lands at x
                // 240, so all tabs share one width.
                tabPlaceables[index].placeRelative(tabWidth.element * index, 0)
            }
            val dividerMeasurables = measureScope.subcompose(TabSlot.Divider, divider)
            for (index in 0 until dividerMeasurables.size) {
                // minHeight is dropped to 0 so a thin divider keeps its own height.
                val placeable = dividerMeasurables[index].measure(Constraints(constraints).copy(minHeight = 0))
                // Bottom-aligns the divider: with a row height of 48 and a divider height of 1, y
                // is 47.
                placeable.placeRelative(0, tabRowHeight - placeable.height)
            }
            val indicatorMeasurables = measureScope.subcompose(TabSlot.Indicator) { indicator(tabPositions) }
            for (index in 0 until indicatorMeasurables.size) {
                // Fixed constraints size the indicator exactly to the row, so it covers every tab.
                indicatorMeasurables[index].measure(Constraints.fixed(tabRowWidth, tabRowHeight)).placeRelative(0, 0)
            }
        }
    }
}
