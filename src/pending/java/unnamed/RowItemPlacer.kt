/*
 * Places the measured children of a text-field style row inside a Compose placement block. The
 * mode depends on whether headItem is present. With headItem, its vertical offset is interpolated
 * by alignmentState.paddingStart between a resting offset and the width left after startInset. In
 * that mode, mainItem and extraItem sit at the sum of the top and bottom spacing. Without
 * headItem, mainItem and extraItem are centred when single-line, or else placed at the content
 * padding's top. startItem and endItem are centred vertically and pinned to the left and right
 * edges in both modes.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import kotlin.math.roundToInt

/* Places the field's slots: leading and trailing items are centred in the layout height, the others start after the leading item. */
class RowItemPlacer(
    val headItem: Placeable?,
    val rowWidth: Int,
    val startInset: Int,
    val layoutWidth: Int,
    val layoutHeight: Int,
    val mainItem: Placeable,
    val extraItem: Placeable?,
    val startItem: Placeable?,
    val endItem: Placeable?,
    val alignmentState: FieldAlignmentState,
    val topSpacing: Int,
    val bottomSpacing: Int,
    val density: MeasureScope
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(p1: Placeable.PlacementScope) {
        val mainItem = mainItem
        val endItem = endItem
        val startItem = startItem
        val extraItem = extraItem
        val layoutHeight = layoutHeight
        val layoutWidth = layoutWidth
        val alignmentState = alignmentState
        if (headItem != null) {
            // Any negative value is floored at 0, so rowWidth 40 and startInset 60 give a
            // colDownSpace of 0.
            val maxWidth = rowWidth - startInset
            var height = 0
            val colDownSpace = if (maxWidth >= 0) {
                maxWidth
            } else height
            val isSingleLine = alignmentState.singleLine
            val spacings = topSpacing + bottomSpacing
            val densityScale = density.densityScale()
            val scale = TextFieldLayout.PADDING_FACTOR
            startItem?.let { startItem ->
                val top = RowPlaceItemGroup.alignOffset(1, 0.0f, (layoutHeight - startItem.height) / 2.0f)
                p1.place(startItem, 0, top)
            }
            endItem?.let { endItem ->
                val top = RowPlaceItemGroup.alignOffset(1, 0.0f, (layoutHeight - endItem.height) / 2.0f)
                // The x position is the layout width minus the item width, so a 300 layout and a
                // 24 item place it at 276.
                p1.place(endItem, layoutWidth - endItem.width, top)
            }
            // A multi-line row rests at HINTED_POSITION scaled by density, while a single-line row
            // centres headItem.
            val start =
                if (!isSingleLine) {
                    (ComposeUiTextStyle.HINTED_POSITION * densityScale).roundToInt()
                } else {
                    RowPlaceItemGroup.alignOffset(1, 0.0f, (layoutHeight - headItem.height) / 2.0f)
                }
            // Interpolate between the resting offset and colDownSpace
            height = start - ((start - colDownSpace) * alignmentState.paddingStart).roundToInt()

            // Items after the leading one start at its width
            p1.place(headItem, ComposeUiTextStyle.widthOrZero(startItem), height)
            // mainItem and extraItem share one position: x after startItem and y at the summed
            // spacings.
            p1.place(mainItem, ComposeUiTextStyle.widthOrZero(startItem), spacings)
            extraItem?.let { extraItem ->
                p1.place(extraItem, ComposeUiTextStyle.widthOrZero(startItem), spacings)
            }
        } else {
            val isSingleLine = alignmentState.singleLine
            val densityScale = density.densityScale()
            val scale = TextFieldLayout.PADDING_FACTOR
            // The density-scaled top padding, rounded, is the y used for both items when the row
            // is not single-line.
            val innerOffset = (alignmentState.contentPadding.top() * densityScale).roundToInt()
            startItem?.let { startItem ->
                val top = RowPlaceItemGroup.alignOffset(1, 0.0f, (layoutHeight - startItem.height) / 2.0f)
                p1.place(startItem, 0, top)
            }
            endItem?.let { endItem ->
                val top = RowPlaceItemGroup.alignOffset(1, 0.0f, (layoutHeight - endItem.height) / 2.0f)
                p1.place(endItem, layoutWidth - endItem.width, top)
            }
            val height = if (isSingleLine) {
                RowPlaceItemGroup.alignOffset(1, 0.0f, (layoutHeight - mainItem.height) / 2.0f)
            } else {
                innerOffset
            }
            p1.place(mainItem,
                ComposeUiTextStyle.widthOrZero(startItem),
                height
            )
            extraItem?.let { extraItem ->

                val extraHeight = if (isSingleLine) {
                    // extraItem is centred on its own height, so it can sit at a different y than
                    // mainItem.
                    RowPlaceItemGroup.alignOffset(1, 0.0f, (layoutHeight - extraItem.height) / 2.0f)
                } else {
                    innerOffset
                }
                p1.place(extraItem,
                    ComposeUiTextStyle.widthOrZero(startItem),
                    extraHeight
                )
            }
        }
    }
}
