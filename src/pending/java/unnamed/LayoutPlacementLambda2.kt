/*
 * Places up to four measured children, shifting each one down by a shared base offset. The first
 * child is optional and centred across totalWidth, with its y taken from the third child's y. The
 * second is placed only when flagged or weighted. The third and fourth always go at their stored
 * coordinates.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import kotlin.math.roundToInt

class LayoutPlacementLambda2(
    private val firstPlaceable: Placeable?,
    private val hasSecond: Boolean,
    private val secondWeight: Float,
    private val secondPlaceable: Placeable,
    private val secondX: Int,
    private val secondY: Float,
    private val baseOffset: Float,
    private val thirdPlaceable: Placeable,
    private val thirdX: Int,
    private val thirdY: Float,
    private val fourthPlaceable: Placeable,
    private val fourthX: Int,
    private val fourthY: Float,
    private val totalWidth: Int,
    private val density: MeasureScope,
) : (LayoutPlacer) -> Unit {

    override fun invoke(scope: LayoutPlacer) = with(scope) {
        val base = baseOffset

        // first, centered horizontally
        val first = firstPlaceable
        if (first != null) {
            // Integer division: a total width of 300 and a child width of 101 give x = 99.
            val x = (totalWidth - first.width) / 2
            // Places the first child above the third by LayoutConstants.topOffset, converted to
            // pixels through the measure scope's density.
            val y = thirdY - density.toPx(LayoutConstants.topOffset) + base
            place(first, x, y.roundToInt())
        }

        // second
        if (hasSecond || secondWeight != 0f) {
            // Float y values are rounded only after the base is added, so 10.4 + 0.2 gives 11.
            place(secondPlaceable, secondX, (secondY + base).roundToInt())
        }

        // third
        place(thirdPlaceable, thirdX, (thirdY + base).roundToInt())

        // fourth
        place(fourthPlaceable, fourthX, (fourthY + base).roundToInt())
    }
}
