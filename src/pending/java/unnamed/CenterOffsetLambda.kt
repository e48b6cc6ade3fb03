/*
 * Places fullItemPlaceable at an offset computed from the measured size and boxContentSize, both
 * packed with width in the high 32 bits and height in the low 32 bits. Half the size difference is
 * scaled by a direction factor.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope

class CenterOffsetLambda(
    val placementBias: Alignment,
    val boxContentSize: Long,
    val measuredWidth: Int,
    val measuredHeight: Int,
    val density: MeasureScope,
    val fullItemPlaceable: Placeable
) : Function1<DrawScope, Unit> {

    override fun invoke(drawScope: DrawScope) {
        val iconSize = packIntSize(measuredWidth, measuredHeight)

        val layoutDirection = density.layoutDirection
        val iconMidpointX = (iconSize shr 32).toInt()
        val boxMidpointX = (boxContentSize shr 32).toInt()
        val xOffset = ((iconMidpointX - boxMidpointX) / 2.0f)

        val iconMidpointY = (iconSize and 4294967295L).toInt()
        val boxMidpointY = (boxContentSize and 4294967295L).toInt()
        val yOffset = ((iconMidpointY - boxMidpointY) / 2.0f)

        // Ltr gives factor -1 and Rtl gives 1. With width 100 and box width 60, xOffset is 20, so
        // x is 0 in Ltr and 40 in Rtl; y is always 0, since yOffset is multiplied by 1 + -1.
        val directionMultiplier = if (layoutDirection == LayoutDirection.Ltr) -1.0f else -1.0f * -1.0f
        val alignedOffset = IntOffset(
            x = Math.round(xOffset * (1.0f + directionMultiplier)),
            y = Math.round(yOffset * (1.0f + -1.0f))
        )

        val placeableBlock = fullItemPlaceable
        DrawScope.placeItem(drawScope, placeableBlock, alignedOffset)
    }
}
