/*
 * Places measured children row by row. For each row it builds item widths padded by the spacing,
 * and the shared row arrangement turns them into x positions. Each item is then placed at its x,
 * with that row's entry in rowWidths as the y coordinate.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

class RowPlacementLambda(
    private val rows: java.util.ArrayList<List<Placeable>>,
    private val measureScope: MeasureScope,
    private val spacing: Float,
    private val arrangement: Int,
    private val rowWidths: java.util.ArrayList<Int>
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val scope = p1 as PlacementScope
        var placeableXCoordinate: Int
        for (i in 0 until rows.size) {
            val size = rows[i].size
            // Spacing is added after every item except the last: widths 40 and 60 with 8px spacing
            // give sizes 48 and 60.
            val rowSizes = IntArray(size) { j ->
                rows[i][j].width + if (j < rows[i].size - 1) measureScope.roundToPx(spacing) else 0
            }
            val outPosition = IntArray(size)
            // arrange writes one x offset per item into outPosition, following the arrangement
            // value and the layout direction.
            AlignmentDefaults.rowArrangement.arrange(measureScope, arrangement, rowSizes, measureScope.layoutDirection, outPosition)
            for (j in rows[i].indices) {
                placeableXCoordinate = outPosition[j]
                scope.place(rows[i][j], placeableXCoordinate, rowWidths[i])
            }
        }
    }
}
