/*
 * Places up to two measured children inside a width-by-height box as a layout placement callback.
 * When both are present, each is centered horizontally and stacked using offsets derived from the
 * baselines and spacing constants. A lone child sits at the left edge, centered vertically.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

internal class PairCenteredDrawer(
    private val first: Placeable?,
    private val second: Placeable?,
    private val density: MeasureScope,
    private val width: Int,
    private val height: Int,
    private val firstBaseline: Int?,
    private val secondBaseline: Int?
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(p1: Placeable.PlacementScope) {
        val placementScope: Placeable.PlacementScope = p1

        val second: Placeable? = second
        val first: Placeable? = first

        if (first != null && second != null) {
            // Both baselines must be non-null whenever both children are present, because a null
            // one throws here.
            val firstBaselineHeight: Int = firstBaseline!!
            val secondBaselineHeight: Int = secondBaseline!!

            // Equal baselines select the selected gap, and any difference selects the unselected
            // one.
            val gap = if (firstBaselineHeight == secondBaselineHeight)
                ComposeSelectableTab.selectedGap
            else
                ComposeSelectableTab.unselectedGap

            val firstGapPx: Int = density.roundToPx(gap)
            val secondGapPx: Int = firstGapPx + density.roundToPx(SpacingDefaults.topGap)

            val expectedSecondIndicatorHeight: Int = second.height
            val labelGapPx: Int = expectedSecondIndicatorHeight + density.roundToPx(ComposeSelectableTab.labelGap) - firstBaselineHeight

            val x1 = (width - first.width) / 2
            // For example, height 48, second baseline 10 and secondGapPx 12 give y 26 for the
            // first child.
            val bottom = height - secondBaselineHeight - secondGapPx

            placementScope.place(first, x1, bottom)
            // The second child goes labelGapPx above the first; because firstBaseline is
            // subtracted, a larger first baseline moves it down.
            placementScope.place(second, (width - second.width) / 2, bottom - labelGapPx)
        } else if (first != null) {
            // With only one child, x stays 0 instead of being centered, and with no children
            // nothing is placed.
            placementScope.place(first, 0, (height - first.height) / 2)
        } else if (second != null) {
            placementScope.place(second, 0, (height - second.height) / 2)
        }
    }
}
