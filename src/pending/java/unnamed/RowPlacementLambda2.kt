/*
 * Places up to nine measured children of a row, in one of two modes chosen by whether placeable3
 * is present. Both modes put placeable at the origin and keep a bottom strip for placeable9. Both
 * centre placeable4 at the start edge and placeable8 at the end edge in the area above that strip,
 * and line up placeable6, placeable2, placeable5 and placeable7 between them. With placeable3 the
 * title sits above a second row at titleHeight; without it, each middle element takes its y from
 * verticalPosition.
 */
package unnamed

import kotlin.math.roundToInt

class RowPlacementLambda2(
    val placeable3: LayoutChild?, val width: Int, val height: Int,
    val placeable2: LayoutChild, val placeable5: LayoutChild?, val placeable4: LayoutChild?, val placeable8: LayoutChild?, val placeable6: LayoutChild?, val placeable7: LayoutChild?, val placeable: LayoutChild, val placeable9: LayoutChild?,
    val itemState: ListItemState, val titleSpacing: Int, val density2: ListItemMeasureScope) : Function1<ChildPlacementScope, Unit> {
    override operator fun invoke(placementScope: ChildPlacementScope) {

        if (placeable3 != null) {
            val isRtl = itemState.isRtl
            // Y of the second row: the title's height plus titleSpacing, shared by placeable6,
            // placeable2, placeable5 and placeable7.
            val titleHeight = placeable3.height + titleSpacing
            val density = density2.density
            placementScope.placeAtOffset(placeable, 0L)
            // Height of the area above the bottom strip: if heightOf(placeable9) is 16 and height
            // is 72, this is 56, and every vertical centring below uses it.
            val centeredVerticallyHeightBiggerElements = height - heightOf(placeable9)
            val widthOfBiggerElements = widthOf(placeable4)
            if (placeable4 != null) {
                val coordinates = biasedOffset(1, 0F, (centeredVerticallyHeightBiggerElements - placeable4.height) / 2F)
                placementScope.place(placeable4, 0, coordinates)
            }

            // When isRtl is true the title is centred the same way as placeable4; otherwise it
            // starts at headlineTopOffset times density, rounded to whole pixels.
            val titleTopPadding = if (isRtl) {
                biasedOffset(1, 0F, (centeredVerticallyHeightBiggerElements - placeable3.height) / 2F)
            } else {
                (headlineTopOffset * density).roundToInt()
            }
            // The title moves from its start offset towards the spacing as the progress grows
            val titleFinalTopPadding = titleTopPadding - ((titleTopPadding - titleSpacing) * itemState.progress).roundToInt()
            // With a start offset of 20, titleSpacing 4 and progress 0.5, the title lands at 20 -
            // round(16 * 0.5) = 12; a progress of 1 puts it at titleSpacing.
            placementScope.place(placeable3, widthOfBiggerElements, titleFinalTopPadding)

            if (placeable6 != null) {
                placementScope.place(placeable6, widthOfBiggerElements, titleHeight)
            }

            // placeable2 and placeable5 share this x, just after the start element and placeable6,
            // and both sit at titleHeight.
            val actorsLeftPadding = widthOfBiggerElements + widthOf(placeable6)
            placementScope.place(placeable2, actorsLeftPadding, titleHeight)
            if (placeable5 != null) {
                placementScope.place(placeable5, actorsLeftPadding, titleHeight)
            }
            if (placeable7 != null) {
                // Right-aligned just before placeable8: a width of 360, widthOf(placeable8) of 24
                // and a placeable7 width of 40 give x = 296.
                placementScope.place(placeable7, width - widthOf(placeable8) - placeable7.width, titleHeight)
            }

            if (placeable8 != null) {
                placementScope.place(placeable8, width - placeable8.width, biasedOffset(1, 0F, (centeredVerticallyHeightBiggerElements - placeable8.height) / 2F))
            }

            if (placeable9 != null) {
                placementScope.place(placeable9, 0, centeredVerticallyHeightBiggerElements)
            }
        } else {
            val isRtl = itemState.isRtl
            val density = density2.density
            placementScope.placeAtOffset(placeable, 0L)
            val centeredVerticallyHeightBiggerElements = height - heightOf(placeable9)
            // Top padding in pixels, itemState.topPadding times density, handed to
            // verticalPosition for every middle element.
            val placeableSlotElements = (itemState.topPadding.floatValue() * density).roundToInt()
            if (placeable4 != null) {
                placementScope.place(placeable4, 0, biasedOffset(1, 0F, (centeredVerticallyHeightBiggerElements - placeable4.height) / 2F))
            }

            if (placeable6 != null) {
                placementScope.place(placeable6, widthOf(placeable4), verticalPosition(isRtl, centeredVerticallyHeightBiggerElements, placeableSlotElements, placeable6))
            }

            val actorsLeftPadding = widthOf(placeable4)
            val actorsLeftWidth = actorsLeftPadding + widthOf(placeable6)
            placementScope.place(placeable2, actorsLeftWidth,
                verticalPosition(isRtl, centeredVerticallyHeightBiggerElements, placeableSlotElements, placeable2))
            if (placeable5 != null) {
                placementScope.place(placeable5, actorsLeftWidth, verticalPosition(isRtl, centeredVerticallyHeightBiggerElements, placeableSlotElements, placeable5))
            }

            if (placeable7 != null) {
                placementScope.place(placeable7, width - widthOf(placeable8) - placeable7.width,
                    verticalPosition(isRtl, centeredVerticallyHeightBiggerElements, placeableSlotElements, placeable7))
            }

            if (placeable8 != null) {
                placementScope.place(placeable8, width - placeable8.width, biasedOffset(1, 0F, (centeredVerticallyHeightBiggerElements - placeable8.height) / 2F))
            }

            // placeable9 starts at the left edge, at the top of the bottom strip.
            if (placeable9 != null) {
                placementScope.place(placeable9, 0, centeredVerticallyHeightBiggerElements)
            }
        }
    }
}
